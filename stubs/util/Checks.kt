// Join: util.Checks is Dagger's dagger.internal.Preconditions under a shrunk name.
package util

import dagger.internal.Preconditions

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
