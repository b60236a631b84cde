/*
 * Shows a vertical radio list inflated from RadioListBinding and reports the answer through
 * getAnwser. The layout manager is set once in init. Until adapter is assigned, multiAnswers falls
 * back to an empty list.
 */
package com.bs.forms.radioButton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.ids.ThemeAttrIds
import app.ui.list2.RadioListBinding
import app.ui.radio.RadioActionListener
import com.bs.forms.model.ValidateItem

class BSCustomRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var adapter: RadioListItemAdapter
    var validationItems : List<ValidateItem> = listOf()
    var anwser : String = ""

    val nameKey: String = ""

    init {
        val binding = RadioListBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, ThemeAttrIds.buttonIds, 0, 0
            )
            typedArray.recycle()
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.radioList.layoutManager = layoutManager
    }
    fun setActionClick(listener: RadioActionListener){

    }

    /**
     * Typed as Any because it returns the multiAnswers List<String> when multiSelect is true and
     * the anwser String otherwise, so callers must check the type.
     */
    val getAnwser: Any
    get() {
        if (multiSelect) {
            return multiAnswers
        }
        return anwser
    }

    /**
     * The isInitialized check keeps a read before the adapter is assigned from throwing the
     * lateinit exception.
     */
    val multiAnswers: List<String>
        get() = if (::adapter.isInitialized) adapter.multiAnswers else listOf()

    var multiSelect: Boolean = false
        set(value) {
            field = value;
        }
}
