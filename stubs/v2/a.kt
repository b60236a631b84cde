// A join: lifecycle's CreationExtras.Empty under its shrunk name (v2.a.b).
package v2

import androidx.lifecycle.viewmodel.CreationExtras

object a {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
