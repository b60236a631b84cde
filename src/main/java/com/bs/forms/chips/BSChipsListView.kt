/*
 * A chip list field built on the same RadioListBinding layout as the checkbox view, but it lays
 * its items out in a single horizontal row. It exposes a text answer and an optional title. The
 * init block reads no attribute values and only attaches the horizontal layout manager.
 */
package com.bs.forms.chips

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

class BSChipsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Read only by getAnwser, which switches between the single-answer and multi-answer paths.
     */
    var multiSelect: Boolean = false
    private val binding: RadioListBinding = RadioListBinding.inflate(LayoutInflater.from(context), this)
    var anwser: String = ""

    /**
     * Typed as Any even though the only value it returns is the anwser String.
     */
    val getAnwser: Any
        get() {
            if (multiSelect) {
                // No adapter is ever attached to the list, so multi-select answers fail
                throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
            }
            return anwser
        }

    var validationItems: List<ValidateItem> = emptyList()

    fun setActionClick(listener: ActionClickListener) {

    }

    init {

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, ThemeAttrIds.switchAttributes, 0, 0
            )

            typedArray.recycle()
        }

        // HORIZONTAL with reverseLayout false puts the items in one scrolling row instead of the
        // vertical stack used by the checkbox view.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.radioList.layoutManager = layoutManager

    }

    val nameKey: String = ""

    fun setTitleLabel(title: String) {

        // Only a non-empty title is applied. An empty one leaves the title's current text and
        // visibility as they are.
        if (title.length > 0) {
            binding.titleText.text = title
            binding.titleText.visibility = VISIBLE
        }
    }
}
