// Stand-in for Material's password-toggle end icon (its delegate is internal to the served
// library): passwordField is the field it masks; the icon reads as checked while the text shows.
package textfield

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

class PasswordVisibilityToggle(val passwordField: EditText?, private val icon: ImageView?) {
    fun refreshToggleIcon() {
        icon?.isActivated = passwordField?.transformationMethod !is PasswordTransformationMethod
    }
}
