// Join to the served android-maps-utils: IconGenerator, which also gives the count label
// (amu_text) of its content view.
package icons

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator

class IconFactory(context: Context) : IconGenerator(context) {
    var textView: TextView? = null
        private set

    override fun setContentView(contentView: View) {
        super.setContentView(contentView)
        textView = contentView.findViewById(com.teltedex.driver.R.id.amu_text)
    }
}
