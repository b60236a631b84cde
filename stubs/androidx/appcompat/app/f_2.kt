// A join: the alert dialog parameters of appcompat under their shrunk names (d title, f message,
// g positive button text, h its listener).
package androidx.appcompat.app

import android.content.DialogInterface

class f_2 {
    @JvmField var d: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: DialogInterface.OnClickListener? = null
}
