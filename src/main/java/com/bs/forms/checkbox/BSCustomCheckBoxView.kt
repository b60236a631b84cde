/*
 * A form field with a vertical list and an optional title, both inflated through RadioListBinding.
 * It reports an answer whose type depends on multiSelect. The init block reads no attribute values
 * and only attaches a vertical layout manager to the list. Callers set the title afterwards
 * through setTitleLabel.
 */
package com.bs.forms.checkbox

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bs.forms.model.ValidateItem
import app.map.markers.ActionClickListener
import app.ui.list2.RadioListBinding
import app.res.ids.ThemeAttrIds

class BSCustomCheckBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Chooses what getAnwser returns: false returns the anwser string and true returns
     * multiAnswers.
     */
    var multiSelect: Boolean = false
    /**
     * This initializer runs before the init block because property initializers and init blocks
     * execute in declaration order, and init needs binding.radioList to exist.
     */
    private val binding: RadioListBinding = RadioListBinding.inflate(LayoutInflater.from(context), this)
    var anwser: String = ""

    /**
     * Typed as Any because it returns a String in single-select mode and a List<String> in
     * multi-select mode, so callers must check the runtime type.
     */
    val getAnwser: Any
        get() {
            if (multiSelect) {
                return multiAnswers
            }
            return anwser
        }

    // No adapter is ever attached to the list, so this always fails
    val multiAnswers: List<String>
        get() = throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")

    var validationItems: List<ValidateItem> = emptyList()

    fun setActionClick(listener: ActionClickListener) {

    }

    fun setRoundedCorner(roundedCorner: Boolean) {

    }

    init {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, ThemeAttrIds.switchAttributes, 0, 0
            )

            typedArray.recycle()
        }
        // Vertical and not reversed, so items stack from top to bottom.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.radioList.layoutManager = layoutManager
    }

    val nameKey: String = ""

    fun setTitleLabel(title: String) {

        // A non-empty title sets the text and makes it visible. An empty title changes nothing, so
        // it does not hide a title that was shown earlier.
        if (title.length > 0) {
            binding.titleText.text = title
            binding.titleText.visibility = VISIBLE
        }
    }

}
