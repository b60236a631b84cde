// Stand-in for Hilt's SavedStateHandleHolder: a holds the activity's view-model creation extras;
// a() tells whether none are set yet.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class i_2 {
    @JvmField
    var a: CreationExtras? = null

    fun a(): Boolean = a == null
}
