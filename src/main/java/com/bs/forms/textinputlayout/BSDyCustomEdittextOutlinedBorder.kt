/*
 * Builds an outlined text field on a LinearLayout: a title, an input box whose rounded border is
 * recoloured for each state, an error line, and optional prefix, switch and trailing icon views,
 * all taken from an inflated binding. Construction reads styled attributes, paints the error look,
 * then applies the configured start state. Callers then configure the field through setters such
 * as setKeyboardType, setPrefix and setOnEnterPressed, which pick a validationType string.
 * validate() checks the text against that type and repaints the border as error or success. The
 * mutable strokeWidth field is shared state: each state method sets it before painting, because
 * the border helper reads it.
 */
package com.bs.forms.textinputlayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.o2_2

import bindings.FaqTicketsBinding

import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordEditorActionListener
import com.bs.forms.model.Suffix
import com.bs.forms.model.ValidateItem
import com.bumptech.glide.Glide

import x1.FontLoader

import helpers.ResourceHelper

import app.forms.DelegatingClickListener
import listeners.EnterPressedListener
import app.forms.FieldClickListener
import app.forms.FocusChangeListener
import listeners.ItemSelectListener
import listeners.TextChangeListener

import app.res.ids.ThemeAttrIds

class BSDyCustomEdittextOutlinedBorder @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    companion object {
        /**
         * Index of the child drawable inside the container's StateListDrawable that both the
         * border helper and the fill helper edit; the other state children are left as they are.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Ignores an empty URL, leaving whatever image the view already shows; otherwise Glide
         * loads the URL into the view asynchronously, so the image can appear after this returns.
         */
        @JvmStatic
        fun AppCompatImageView.loadImage(url: String) {
            if (url.isNotEmpty()) {
                Glide.with(this)
                    .load(url)
                    .into(this)
            }
        }
    }

    /**
     * Stroke width in pixels passed to GradientDrawable.setStroke. Each state method assigns it
     * before calling setBackgroundBorderColor, so the painted width is the one set by the last
     * state change.
     */
    private var strokeWidth = 1

    /**
     * Inflated once at construction with this layout as parent; every method below reaches its
     * child views through this binding.
     */
    val binding: FaqTicketsBinding = FaqTicketsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds one ValidationType value string, and validate() switches on it. DEFAULT has only the
     * blank-text check. setOnEnterPressed, setMaxLength, setKeyboardType and setValidationType
     * change it, and BATTERY can only come from setValidationType.
     */
    private var validationType: String = ValidationType.DEFAULT.value
    @JvmField var validationCheck = true
    /**
     * Read only by the API case of validate(). It starts true, so an API field passes until
     * setAPIValidationDone(false) is called; setText with non-empty text sets it back to true.
     */
    private var apiValidationDone = true
    /**
     * Only its emptiness matters here: getFieldValue runs validate() only when this list is
     * non-empty.
     */
    private var validationItems: List<ValidateItem> = listOf()

    var dropDownId: String = ""
    /**
     * Prepended to the text by getFieldValue when both are non-empty. It is set from the switch
     * text in init and by setPrefix.
     */
    var appendLabel: String = ""
    /** Told of the done key, with the field's text; set by setOnEnterPressed. */
    var enterPressedListener: EnterPressedListener? = null

    init {
        orientation = VERTICAL

        // With null attrs this whole block is skipped: no title, hint, input type, length filter,
        // focus listener or text watcher is set on the edit text, and no state is painted until a
        // caller invokes a state method.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, ThemeAttrIds.emptyIdsB, 0, 0)

            // Attributes are read by their index within the styleable array
            val title = a.getResourceId(20, R.string.empty_string)
            val titleValue = resources.getText(title)

            val errorText = a.getResourceId(8, R.string.this_field_is_mandatory)
            val errorV = resources.getText(errorText)
            val hint = a.getResourceId(6, R.string.empty_string)
            val hintValue = resources.getText(hint)

            val inputTypeValue: Int = a.getInt(0, 0)
            val maxLines = a.getInt(11, 1)
            val minLines = a.getInt(12, 1)
            // Defaults to 1500 characters and is applied through the LengthFilter set below.
            val length: Int = a.getInt(10, 1500)
            val backColor: Int = a.getColor(5, ResourceHelper.getColor(context, R.color.gray_10))

            val titleTextColor = a.getColor(22, ResourceHelper.getColor(context, R.color.gray_10))
            val backgroundBorderColor = a.getColor(23,ResourceHelper.getColor(context, R.color.gray_10))
            val error_editTextAction = a.getColor(1, ResourceHelper.getColor(context, R.color.gray_10))
            val error_titleTextColor = a.getColor(2, ResourceHelper.getColor(context, R.color.gray_10))
            // Each state method assigns strokeWidth before painting, so this value only lasts
            // until showErrorState runs a few steps later.
            strokeWidth = a.getInt(3, 1)
            val isFocusable = a.getBoolean(26, true)
            validationCheck = a.getBoolean(27, true)
            // Integer matched against FieldState values in the switch below; a value outside 0..3
            // leaves the error look painted by showErrorState.
            val state = a.getInt(15, 0)
            a.getDrawable(7)
            val hasSuffix = a.getBoolean(14, false)
            val prefix = a.getResourceId(18, R.string.empty_string)
            val prefixValue = resources.getText(prefix)
            val suffix = a.getResourceId(19, R.string.empty_string)
            val suffixValue = resources.getText(suffix)
            a.getDrawable(17)
            // The switch text starts as the prefix string and appendLabel copies it, so
            // getFieldValue prepends that text. The switch's visibility is not changed here.
            if (hasSuffix) {
                val prefixSwitch = binding.prefixSwitch
                binding.switchText.text = prefixValue.toString()
                prefixSwitch.setOnClickListener(FieldClickListener(this, 0, prefixValue, suffixValue))
                appendLabel = binding.switchText.text.toString()
            }
            // These resources must resolve to plain strings, because getText returns a
            // CharSequence that is cast to String here.
            setTitle(titleValue as String)
            setTitleColor(titleTextColor)
            setError(errorV as String)
            setEditTextHint(hintValue as String)
            // Paints the error look first; the state switch below then replaces it for states 0 to
            // 3.
            showErrorState()

            binding.editText.apply {
                onFocusChangeListener = FocusChangeListener(this@BSDyCustomEdittextOutlinedBorder, 1)
                addTextChangedListener(o2_2(this@BSDyCustomEdittextOutlinedBorder, 7))
                inputType = inputTypeValue
                this.maxLines = maxLines
                this.minLines = minLines
                gravity = Gravity.TOP or Gravity.START
                // Replaces any existing filters with a single length cap. setMaxLength and
                // setKeyboardType later replace this array again rather than adding to it.
                filters = arrayOf(LengthFilter(length))
                // Resolves to this layout's helper, not to an EditText member, and fills the
                // container's default-state drawable.
                setEditTextBackGroundColor(backColor)
                when (state) {
                    FieldState.ACTIVE.value -> setActiveState()
                    FieldState.SUCCESS.value -> showSuccessState()
                    FieldState.DEFAULT.value -> setDefaultState()
                    // Built inline rather than through a state method: width 2 with a transparent
                    // border, a tinted container, a grey title and a hidden error line.
                    FieldState.DEACTIVE.value -> {
                        strokeWidth = 2
                        setTitleColor(ResourceHelper.getColor(context, R.color.gray_60))
                        binding.container.backgroundTintList = ColorStateList.valueOf(ResourceHelper.getColor(context, R.color.color_F1F2F8))
                        setBackgroundBorderColor(ResourceHelper.getColor(context, R.color.transparent))
                        binding.errorText.visibility = View.GONE
                    }
                }
                // The attribute's focusable flag is applied to the edit text, not to this layout.
                this.isFocusable = isFocusable
            }

            // Must come after every read of a, because the TypedArray may not be used once
            // recycled.
            a.recycle()
        }
    }

    val nameKey: String = ""

    /**
     * Raw, untrimmed text; validate() and getFieldValue trim it only where they need to.
     */
    val text: String
        get() = binding.editText.text.toString()

    val getDropDownId : String
        get() {
            return dropDownId
        }

    fun setItemSelectListener(listener: ItemSelectListener) {
    }

    enum class ValidationType(val value: String) {
        DEFAULT("default"),
        MOBILE("mobile"),
        EMAIL("email"),
        PINCODE("pincode"),
        API("api"),
        BATTERY("battery")
    }

    enum class ViewType(val value: Int) {
        EDIT_TEXT(0),
        SINGLE_DROP(1),
        MULTI_DROP(2),
        SINGLE_SEARCH(3),
        MULTI_SEARCH(4),
        DATE(5)
    }

    enum class FieldState(val value: Int) {
        DEFAULT(0),
        ACTIVE(1),
        SUCCESS(2),
        DEACTIVE(3)
    }

    /**
     * Switches validation to the API check, so validate() then depends on apiValidationDone. A
     * TextView keeps only one editor action listener, so a later setOnEditorActionListener call
     * replaces the one set here.
     */
    fun setOnEnterPressed(listener: EnterPressedListener) {
        this.validationType = ValidationType.API.value
        this.enterPressedListener = listener
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.editText.setOnEditorActionListener(ForgotPasswordEditorActionListener(this, 4))
    }

    /**
     * Returns true when the text fails and false when it passes, painting error or success to
     * match. A type-specific failure returns at once. Text that passes its type check, or has
     * none, still fails if it is blank after trimming. An unrecognised type string gets only the
     * blank check.
     */
    fun validate(): Boolean {
        when (validationType) {
            ValidationType.MOBILE.value -> {
                val mobileNumber = text
                // Length is checked first, so an empty string never reaches mobileNumber[0]. For
                // example, 9876543210 passes this check and 5876543210 fails on its first digit.
                if (mobileNumber.length != 10 || !(mobileNumber[0] in '6'..'9')) {
                    showErrorState()
                    return true
                }
            }
            ValidationType.EMAIL.value -> {
                // matches() requires the whole text, not just part of it, to fit Android's email
                // address pattern.
                if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    showErrorState()
                    return true
                }
            }
            ValidationType.PINCODE.value -> {
                // Only a minimum of 5 characters is enforced here: 12345 passes and 1234 fails.
                // Any upper cap comes from the length filter set by setKeyboardType or
                // setMaxLength.
                if (text.length < 5) {
                    showErrorState()
                    return true
                }
            }
            ValidationType.API.value -> {
                if (!apiValidationDone) {
                    showErrorState()
                    return true
                }
            }

            ValidationType.BATTERY.value -> {
                // Accepts 4 to 6 characters inclusive: 1234 and 123456 pass, while 123 and 1234567
                // fail.
                if (text.length < 4 || text.length > 6) {
                    // Paints the same look as showErrorState but writes its own message into
                    // errorText, and that message stays until setError is called again.
                    strokeWidth = 2
                    setTitleColor(
                        ResourceHelper.getColor(
                            context,
                            R.color.light_red_txt
                        )
                    )
                    setBackgroundBorderColor(
                        ResourceHelper.getColor(
                            context,
                            R.color.light_red_80
                        )
                    )
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = "Enter correct Battery ID"
                    binding.errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_error,
                        0,
                        0,
                        0
                    )
                    return true
                }
            }

        }

        // Whitespace-only text counts as empty; for example, three spaces fail here.
        if (text.trim().isEmpty()) {
            showErrorState()
            return true
        }
        showSuccessState()
        return false
    }


    /**
     * Each state method sets strokeWidth before setBackgroundBorderColor because the helper reads
     * it; the active look uses width 4.
     */
    fun setActiveState() {
        strokeWidth = 4
        setTitleColor(ResourceHelper.getColor(context, R.color.gray_100))
        setBackgroundBorderColor(
            ResourceHelper.getColor(
                context,
                R.color.primary_text_color
            )
        )
        binding.errorText.visibility = View.GONE
    }

    fun setDefaultState() {
        strokeWidth = 2
        setBackgroundBorderColor(
            ResourceHelper.getColor(
                context,
                R.color.defaultColor
            )
        )
        setTitleColor(ResourceHelper.getColor(context, R.color.primary_text_color))
        binding.errorText.visibility = View.GONE
    }

    /**
     * Shows errorText with its current message and an error icon at the start. The message comes
     * from setError or from validate's battery case.
     */
    fun showErrorState() {
        strokeWidth = 2
        setTitleColor(ResourceHelper.getColor(context, R.color.light_red_txt))
        setBackgroundBorderColor(
            ResourceHelper.getColor(
                context,
                R.color.light_red_80
            )
        )
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_error,
            0,
            0,
            0
        )
    }

    /**
     * Width 3 with a green border; also hides any error line left by an earlier failure.
     */
    fun showSuccessState() {
        strokeWidth = 3
        setTitleColor(ResourceHelper.getColor(context, R.color.gray_100))
        setBackgroundBorderColor(
            ResourceHelper.getColor(
                context,
                R.color.light_green_80
            )
        )
        binding.errorText.visibility = View.GONE
    }

    /**
     * A null argument does nothing, leaving text and state as they were. Non-empty text moves the
     * cursor to the end, paints success without running validate(), and marks API validation done.
     * Empty text paints the default look.
     */
    fun setText(text: String?) {
        text?.let {
            binding.editText.setText(it)
            if (it.isNotEmpty()) {
                binding.editText.setSelection(it.length)
                showSuccessState()
                apiValidationDone = true
            } else {
                setDefaultState()
            }
        }
    }

    fun setOnTextChangeListener(listener: TextChangeListener?) {}

    /**
     * Replaces every existing input filter with this one length cap. A cap of exactly 6 also
     * switches validation to PINCODE, whose check then needs at least 5 characters.
     */
    fun setMaxLength(maxLength: Int) {
        binding.editText.filters = arrayOf(LengthFilter(maxLength))
        if(maxLength == 6){
            validationType = ValidationType.PINCODE.value
        }
    }

    /**
     * mutate() gives this view its own drawable state, so recolouring does not reach other
     * drawables loaded from the same resource. The background must be a StateListDrawable whose
     * child at DEFAULT_INDEX is a GradientDrawable, or the casts throw ClassCastException. Only
     * that child's stroke changes.
     */
    private fun setBackgroundBorderColor(borderColor: Int) {
        val stateListDrawable = binding.container.background.mutate() as StateListDrawable
        val drawable = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
        val drawableItem = drawable.children[DEFAULT_INDEX] as GradientDrawable
        drawableItem.setStroke(strokeWidth, borderColor)
    }

    /**
     * Uses the same drawable lookup as setBackgroundBorderColor but sets that child's fill colour
     * instead of its stroke.
     */
    private fun setEditTextBackGroundColor(bg_color: Int) {
        val stateListDrawable = binding.container.background.mutate() as StateListDrawable
        val drawable = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
        val drawableItem = drawable.children[DEFAULT_INDEX] as GradientDrawable
        drawableItem.setColor(bg_color)
    }

    /**
     * With no validation items, validate() is skipped and the current state stays untouched. With
     * items, validate() runs and repaints the field, and a failure returns an empty string.
     * Otherwise the value is appendLabel joined directly to the untrimmed text when both are
     * non-empty (label A- and text 123 give A-123), else the trimmed text.
     */
    fun getFieldValue(): String {
        return if (validationItems.isEmpty() || !validate()) {
            if (text.isNotEmpty() && appendLabel.isNotEmpty()) {
                val appendText = "${appendLabel}${text}"
                appendText
            } else {
                text.trim()
            }
        } else {
            ""
        }
    }

    fun getValidationItems(): List<ValidateItem> {
        return validationItems
    }

    fun setAPIValidationDone(apiValidationDone: Boolean) {
        this.apiValidationDone = apiValidationDone
    }

    /**
     * Sets focusability on this layout and copies the same value onto the edit text.
     */
    fun setEditFocusable(isEnable: Boolean) {
        this.isFocusable = isEnable
        binding.editText.isFocusable = this.isFocusable
    }

    fun setEditTextHint(hint: String) {
        binding.editText.hint = hint
    }

    fun setError(error: String) {
        binding.errorText.text = error
    }

    fun setFieldType(type: String) {

    }

    /**
     * Replaces the edit text's input type with the raw InputType flags passed in.
     */
    fun setFilter(state: Int) {
        binding.editText.inputType = state
    }

    /**
     * The cases text, battery, email and any unknown string return early and leave the trailing
     * icon's visibility unchanged (battery hides it); the other cases fall through and make it
     * visible. Inside the apply blocks, validationType refers to this layout's field, while
     * inputType and filters belong to the edit text.
     */
    fun setKeyboardType(type: String) {
        when (type) {
            "number" -> {
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.imageEndIcon.setImageResource(R.drawable.ic_mobile_number)
            }
            "text" -> {
                binding.editText.inputType = InputType.TYPE_CLASS_TEXT
                return
            }
            "pincode" -> {
                binding.editText.apply {
                    validationType = ValidationType.PINCODE.value
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // A cap of 6 together with the PINCODE check's 5-character minimum allows 5 or
                    // 6 digits.
                    filters = arrayOf(LengthFilter(6))
                    binding.imageEndIcon.setImageResource(R.drawable.ic_mobile_number)
                }
            }

            "phone" -> {
                binding.editText.apply {
                    validationType = ValidationType.MOBILE.value
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // The cap of 10 matches the exact length that the MOBILE check requires.
                    filters = arrayOf(LengthFilter(10))
                    binding.imageEndIcon.setImageResource(R.drawable.ic_mobile_number)
                }
            }

            "search" -> {
                binding.imageEndIcon.setImageResource(R.drawable.ic_primary_search)
            }

            "battery" -> {
                binding.editText.apply {
                    // Does not set validationType; the BATTERY length check applies only after
                    // setValidationType is called with its value.
                    inputType = InputType.TYPE_CLASS_NUMBER
                    binding.imageEndIcon.visibility = View.GONE
                }
                return
            }
            "map" -> {
                binding.editText.apply {
                    inputType = InputType.TYPE_CLASS_TEXT
                    binding.imageEndIcon.setImageResource(R.drawable.ic_map_group)
                }
            }
            "email" -> {
                binding.editText.apply {
                    validationType = ValidationType.EMAIL.value
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                return
            }
            else -> return
        }
        binding.imageEndIcon.visibility = View.VISIBLE
    }

    /**
     * A null id clears and hides the leading image; otherwise the image is made visible and given
     * the resource drawable.
     */
    fun setLeadingImageDrawable(drawableId: Int?) {
        drawableId?.let {
            binding.leadingImage.apply {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                setImageDrawable(resources.getDrawable(it))
            }
        } ?: run {
            binding.leadingImage.apply {
                setImageDrawable(null)
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    fun setPrefix(prefix: Suffix?) {
        when (prefix?.component) {
            "text" -> {
                binding.prefixText.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                binding.prefixText.text = prefix.data
                prefix.style?.let {
                    val color = it.color
                    val fontSize = it.fontSize?.toInt()
                    val fontWeight = it.fontWeight
                    // Styling applies only when colour, size and weight are all present, and
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse. A weight outside the four names keeps the current typeface.
                    if (color != null && fontSize != null && fontWeight != null) {
                        binding.prefixText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                        binding.prefixText.setTextColor(Color.parseColor(color))
                        when (fontWeight) {
                            "regular" -> {
                                binding.prefixText.typeface = FontLoader.load(context, R.font.poppins_regular)
                            }
                            "medium" -> {
                                binding.prefixText.typeface = FontLoader.load(context, R.font.poppins_medium)
                            }
                            "semiBold" -> {
                                binding.prefixText.typeface = FontLoader.load(context, R.font.poppins_semibold)
                            }
                            "bold" -> {
                                binding.prefixText.typeface = FontLoader.load(context, R.font.poppins_bold)
                            }
                        }
                    }
                }
                // A null or empty appendLabel keeps whatever label was set before.
                prefix.appendLabel?.let {
                    if (it.isNotEmpty()) {
                        appendLabel = it
                    }
                }
            }
            "icon" -> {
                // With null data nothing changes, including appendLabel.
                prefix.data?.let {
                    binding.leadingImage.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                    binding.leadingImage.loadImage(it)
                    prefix.appendLabel?.let {
                        if (it.isNotEmpty()) {
                            appendLabel = it
                        }
                    }
                }
            }
            "switch" -> {
                binding.prefixSwitch.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                // The switch icon is made visible on every path: a non-empty URL is loaded, while
                // an empty or missing one falls back to the bundled ic_switch.
                prefix.switchData?.icon?.let {
                    if (it.isNotEmpty()) {
                        binding.switchIcon.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                            binding.switchIcon.loadImage(it)
                        }
                    } else {
                        binding.switchIcon.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                            setImageResource(R.drawable.ic_switch)
                        }
                    }
                } ?: run {
                    binding.switchIcon.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        setImageResource(R.drawable.ic_switch)
                    }
                }

                // The list needs at least one entry, because index 0 is read. The first entry
                // becomes the switch text and, with a trailing hyphen, the appendLabel; for
                // entries X and Y, getFieldValue then returns X- followed by the text.
                prefix.switchData?.textList?.let {
                    binding.switchText.text = it[0]
                    val appendSwitch = "${binding.switchText.text}-"
                    appendLabel = appendSwitch
                    binding.prefixSwitch.setOnClickListener(ActionClickListener(15, this, it))
                }
            }
            else -> {
                binding.prefixSwitch.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
                binding.prefixText.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Handles the suffix text like the text branch of setPrefix but never changes appendLabel. The
     * icon branch loads into the trailing icon without changing its visibility, and other
     * components do nothing.
     */
    fun setSuffix(suffix: Suffix) {
        when (suffix.component) {
            "text" -> {
                binding.suffixText.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                binding.suffixText.text = suffix.data
                suffix.style?.let {
                    val color = it.color
                    val fontSize = it.fontSize?.toInt()
                    val fontWeight = it.fontWeight
                    if (color != null && fontSize != null && fontWeight != null) {
                        binding.suffixText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                        binding.suffixText.setTextColor(Color.parseColor(color))
                        when (fontWeight) {
                            "regular" -> {
                                binding.suffixText.typeface = FontLoader.load(context, R.font.poppins_regular)
                            }
                            "medium" -> {
                                binding.suffixText.typeface = FontLoader.load(context, R.font.poppins_medium)
                            }
                            "semiBold" -> {
                                binding.suffixText.typeface = FontLoader.load(context, R.font.poppins_semibold)
                            }
                            "bold" -> {
                                binding.suffixText.typeface = FontLoader.load(context, R.font.poppins_bold)
                            }
                        }
                    }
                }
            }
            "icon" -> {
                suffix.data?.let {
                    binding.imageEndIcon.loadImage(it)
                }
            }
        }
    }

    /**
     * Replaces any editor action listener installed by setOnEnterPressed.
     */
    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * A null id clears the trailing icon but leaves its visibility unchanged.
     */
    fun setTrailingImageDrawable(drawableId: Int?) {
        drawableId?.let {
            binding.imageEndIcon.setImageDrawable(resources.getDrawable(it))
        } ?: run {
            binding.imageEndIcon.setImageDrawable(null)
        }
    }

    fun setOnClick(onClickListener: View.OnClickListener) {
        val delegatingClickListener = DelegatingClickListener(onClickListener, 1)
        binding.editText.setOnClickListener(delegatingClickListener)
    }

    /**
     * DigitsKeyListener treats the string as a set of accepted characters, each allowed on its
     * own; for example, 0123456789- admits digits and hyphens.
     */
    fun setRegex(regex: String) {
        binding.editText.keyListener = DigitsKeyListener.getInstance(regex)
    }

    /**
     * An empty title is ignored, so any earlier title and its visibility stay in place.
     */
    fun setTitle(title: String) {
        if (title.isNotEmpty()) {
            binding.titleText.text = title
            binding.titleText.visibility = View.VISIBLE
        }
    }

    fun setTitleColor(titleColor: Int) {
        binding.titleText.setTextColor(titleColor)
    }

    /**
     * An empty label is ignored, so any earlier label and its visibility stay in place.
     */
    fun setTitleLabel(title: String) {
        if (title.isNotEmpty()) {
            binding.titleLabel.text = title
            binding.titleLabel.visibility = View.VISIBLE
        }
    }

    fun setValidationCheck(validationCheck: Boolean) {
        this.validationCheck = validationCheck
    }

    fun setValidationItems(items: List<ValidateItem>) {
        this.validationItems = items
    }

    /**
     * Accepts any string; only ValidationType values select a type check in validate(), and
     * anything else gets just the blank check.
     */
    fun setValidationType(type: String) {
        this.validationType = type
    }
}
