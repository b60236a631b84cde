// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (its constructors are not
// public): the fragment's context, wrapping the host's context or an inflater's.
package dagger.hilt.android.internal.managers

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class l_2(base: Context?, val fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)
}
