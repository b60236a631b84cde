/*
 * A vertical form field that wraps an inflated text input with a title, an error line, an icon and
 * a bordered container, and can open a bottom popup for searching a list. The constructor reads
 * styled XML attributes to set texts, limits, colors and the first visual state, and attaches
 * focus and text listeners to the inner edit text. Each visual state (default, active, success,
 * error) has a setter that first stores a stroke width in currentState and then restyles the
 * shared border drawable, and validate() and setText() change the look only through these setters.
 * showDropDown builds the popup from its own layout and wires its search box, list and buttons to
 * listener objects that are given this view. On later calls, while the popup is showing, it only
 * swaps the list adapter.
 */
package com.bs.forms.textinputlayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2

import bindings.BSCustomSearchableInputTextBinding

import com.teltedex.driver.R
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordEditorActionListener
import com.bs.forms.model.ValidateItem
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.forms.FocusChangeListener
import app.forms.DelegatingClickListener
import listeners.SearchItemClickListener
import listeners.SearchItemSelectListener
import listeners.SearchTextChangeListener
import app.forms.SearchTextWatcher
import app.forms.SearchViewClickListener

import app.login.ViewBindingHolder

import adapters.SearchResultAdapter

class BSCustomSearchableEdittext @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs,defaultValue,defaultValue) {

    /**
     * Set through setItemSelectListener, and also writable directly because it is a JVM field.
     */
    @JvmField var itemSelectListener: SearchItemSelectListener? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is filled
     * before init runs, and init relies on it. The inflated views are attached with this layout as
     * parent.
     */
    val binding = BSCustomSearchableInputTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept after dismissal. showDropDown reuses it only while isShowing is true; otherwise it
     * creates and assigns a new window.
     */
    var popupWindow: PopupWindow? = null
    // Also used as the stroke width of the field border
    private var currentState = FieldState.ACTIVE.value
    /**
     * validate() compares this string against the ValidationType values. setValidationType accepts
     * any string, and a string matching none of them leaves only the non-blank check.
     */
    private var validationType = ValidationType.DEFAULT.value
    @JvmField var validationCheck = true
    private var validationItems = listOf<ValidateItem>()
    /**
     * Stays null until showDropDown has found every popup view, so setProgressVisible does nothing
     * before the first popup. The casts on its slots show which kind of view each slot holds.
     */
    var searchBinding: ViewBindingHolder? = null
    /**
     * Written by setDropDownId and by the selectedValue setter. getFieldValue returns it instead
     * of the typed text once dropDownSelected is true.
     */
    private var dropDownId = ""
    /**
     * Cleared each time a new popup is built and then copied into that popup's search field, so a
     * fresh popup opens with an empty search box.
     */
    @JvmField var searchedKey = ""
    /**
     * Only the selectedValue setter sets this to true, and nothing here resets it. setDropDownId
     * alone does not set it.
     */
    private var dropDownSelected : Boolean = false
    private val nameKey: String = ""

    init {
        // Every fallback color below resolves to the same gray_10 resource, so any color attribute
        // left out of the XML falls back to that gray.
        val focusedStrokeWidthNormal = ContextCompat.getColor(context, R.color.gray_10)
        val outlineColor = ContextCompat.getColor(context, R.color.gray_10)
        val hintColor = ContextCompat.getColor(context, R.color.gray_10)
        val textColor = ContextCompat.getColor(context, R.color.gray_10)
        currentState = 1
        validationType = ValidationType.DEFAULT.value
        validationCheck = true
        validationItems = listOf()
        dropDownId = ""
        searchedKey = ""

        orientation = VERTICAL
        // With no AttributeSet this whole block is skipped. No title, hint or error text is set,
        // and the edit text gets no focus or text listener.
        attrs?.let {
            // Attributes are read by raw index into the styleable array. The second argument of
            // each getter is the value used when the attribute is absent.
            context.obtainStyledAttributes(attrs, R.styleable.BSCustomEditTextView, defaultValue, defaultValue).apply {
                val hintEditText = this@BSCustomSearchableEdittext.resources.getText(
                    getResourceId(
                        6, R.string.empty_string
                    )
                )
                val textError = this@BSCustomSearchableEdittext.resources.getText(
                    getResourceId(
                        8, R.string.this_field_is_mandatory
                    )
                )
                val textDisplayName = this@BSCustomSearchableEdittext.resources.getText(
                    getResourceId(
                        20, R.string.empty_string
                    )
                )
                // Defaults when absent: input type 0, at most and at least one line, and 1500
                // characters.
                val inputType =
                    getInt(0, 0)
                val maxLines =
                    getInt(11, 1)
                val minLines =
                    getInt(12, 1)
                val maxLength =
                    getInt(10, 1500)
                val normalBgColor = getColor(
                    5, focusedStrokeWidthNormal
                )
                val textDisplayNameColor = getColor(
                    22, textColor
                )
                val errorColor = getColor(
                    23, outlineColor
                )
                val successColor = getColor(
                    1, hintColor
                )
                val secondaryBorderColor = getColor(
                    2, hintColor
                )

                currentState = getInt(
                    3, FieldState.ACTIVE.value
                )
                val isFocusable = getBoolean(
                    26, true
                )
                this@BSCustomSearchableEdittext.validationCheck = getBoolean(
                    27, true
                )

                val textFieldState = getInt(
                    15,
                    FieldState.DEFAULT.value
                )
                val icon = getDrawable(
                    7
                )

                setTitle(textDisplayName as String)
                setTitleColor(textDisplayNameColor)
                setError(textError as String)
                setEditTextHint(hintEditText as String)
                // Error styling is applied first. The when below replaces it for textFieldState
                // values 0 to 3, but it has no else branch, so a value such as 7 leaves the field
                // in error state with the message visible.
                setErrorState()

                binding.editText.apply {

                    // The integer argument separates registrations of the same listener class.
                    // This edit text uses 0 for both focus and text watching, while the popup's
                    // search box registers SearchTextWatcher with 1.
                    onFocusChangeListener = FocusChangeListener(this@BSCustomSearchableEdittext, 0)

                    addTextChangedListener(SearchTextWatcher(this@BSCustomSearchableEdittext, 0))
                    this.inputType = inputType
                    this.maxLines = maxLines
                    this.minLines = minLines
                    this.gravity = Gravity.TOP or Gravity.START
                    // Replaces any existing filters. setKeyboardType and setMaxLength later
                    // replace this array again, which drops the 1500 limit.
                    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    // Sets the fill of child 0 of the container's background. The border stroke is
                    // set separately through setBackgroundBorderColor.
                    this@BSCustomSearchableEdittext.setEditTextBackGroundColor(normalBgColor)

                    when (textFieldState) {
                        FieldState.DEFAULT.value -> {
                            setDefaultState()
                        }

                        FieldState.ACTIVE.value -> {
                            setActiveState()

                        }

                        FieldState.SUCCESS.value -> {
                            setSuccessState()
                        }

                        // Stores a 2 px stroke width before the border call, but the border is
                        // drawn transparent and the container is tinted gray, so only the fill
                        // shows.
                        FieldState.DEACTIVE.value -> {
                            this@BSCustomSearchableEdittext.currentState = 2
                            this@BSCustomSearchableEdittext.setTitleColor(ContextCompat.getColor(context, R.color.gray_60))
                            this@BSCustomSearchableEdittext.binding.container.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_10))
                            this@BSCustomSearchableEdittext.setBackgroundBorderColor(ContextCompat.getColor(context, R.color.transparent))
                            this@BSCustomSearchableEdittext.binding.errorText.visibility = GONE


                        }
                    }


                    // Called inside apply, so it targets the edit text, not this layout.
                    setFocusable(isFocusable)
                }

                // Returns the TypedArray to the system. No attribute may be read from it after
                // this.
                recycle()
            }
        }



    }

    /**
     * The checks run in order, and the first one that fails sets error state and returns. The
     * type-specific checks never set success, so input that passes them still has to pass the
     * final non-blank check. With MOBILE, 9876543210 passes (10 characters, first '9') and ends in
     * success, while 5876543210 or 98765 ends in error.
     */
    fun validate() {
        if (validationType == ValidationType.MOBILE.value) {
            val mobileNumber = getText()
            val lastChar: Char
            if (mobileNumber.isNotEmpty() && mobileNumber.length == 10) {
                lastChar = mobileNumber[0]
                if (lastChar !in arrayOf(
                        '6', '7', '8', '9'
                    )
                ) {
                    setErrorState()
                    return
                }

            } else {
                setErrorState()
                return

            }
        }
        if (validationType == ValidationType.EMAIL.value) {
            // The text is kept only when the whole of it matches the platform email pattern.
            // Otherwise the empty string sends the field to error state.
            val emailValidation = if (Patterns.EMAIL_ADDRESS.matcher(getText())
                    .matches()
            ) getText() else ""
            if (emailValidation.isEmpty()) {
                setErrorState()
                return
            }

        }
        if (validationType == ValidationType.PINCODE.value) {
            val emailValidation =
                getText()
            // Only a lower bound. With the 6-character filter set by setKeyboardType("pincode"), 5
            // or 6 characters pass and 4 fail.
            if (emailValidation.length < 5) {
                setErrorState()
                return
            }

        }

        // The text is trimmed, so text made only of spaces counts as empty for every validation
        // type.
        if (getText().trim()
                .isEmpty()
        ) {
            setErrorState()
            return
        }
        setSuccessState()
    }

    /**
     * Each state setter stores the stroke width in currentState before calling
     * setBackgroundBorderColor, which reads it. Here the border is 4 px in the primary text color.
     */
    fun setActiveState() {
        this.currentState = 4
        this.setTitleColor(ContextCompat.getColor(context, R.color.gray_100))
        this.setBackgroundBorderColor(ContextCompat.getColor(context, R.color.primary_text_color))
        this.binding.errorText.visibility = GONE

    }

    /**
     * Draws a 2 px border in defaultColor and hides the error line.
     */
    fun setDefaultState() {
        this.currentState = 2
        this.setBackgroundBorderColor(ContextCompat.getColor(context, R.color.defaultColor))
        this.setTitleColor(ContextCompat.getColor(context, R.color.primary_text_color))
        this.binding.errorText.visibility = GONE

    }

    /**
     * Draws a 2 px red border and a red title, and shows the error line with a leading error icon.
     * The message itself comes from setError.
     */
    fun setErrorState() {
        this.currentState = 2
        this.setTitleColor(ContextCompat.getColor(context, R.color.light_red_txt))
        this.setBackgroundBorderColor(ContextCompat.getColor(context, R.color.light_red_80))
        this.binding.errorText.visibility = VISIBLE
        this.binding.errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0)
    }

    /**
     * Draws a 3 px green border and hides the error line.
     */
    fun setSuccessState() {
        this.currentState = 3
        this.setTitleColor(ContextCompat.getColor(context, R.color.gray_100))
        this.setBackgroundBorderColor(ContextCompat.getColor(context, R.color.light_green_80))
        this.binding.errorText.visibility = GONE

    }

    /**
     * Does nothing until a popup has been built. INVISIBLE rather than GONE keeps the bar's space
     * in the layout.
     */
    fun setProgressVisible(visible: Boolean) {
        searchBinding?.footerView?.let { (it as ProgressBar).visibility = if (visible) View.VISIBLE else View.INVISIBLE }
    }

    /**
     * While a popup is showing, only its list adapter is replaced with the new items, so the
     * search text and the window stay. Otherwise a new popup is inflated and shown.
     */
    fun showDropDown(items: List<ValidateItem>) {
        if (popupWindow != null && popupWindow?.isShowing == true) {
            searchBinding!!.containerView.let {
                val listener = SearchItemClickListener(this)
                (it as RecyclerView).adapter = SearchResultAdapter(items, listener)
            }
            return
        }
        searchedKey = ""
        // Inflated without a parent, then each required view is looked up in turn. missingId
        // tracks the current lookup, so the exception below names the first view that was not
        // found.
        LayoutInflater.from(context).inflate(R.layout.custom_search_drop_down_view, null, false).apply {
            // Id of the view currently looked up, reported if it is missing
            var missingId = R.id.bottomContainer
            val bottomContainer = findViewById<LinearLayoutCompat>(
                R.id.bottomContainer
            )
            if (bottomContainer != null) {
                missingId = R.id.btnReset
                val btnReset = findViewById<AppCompatTextView>(
                    R.id.btnReset
                )
                if (btnReset != null) {
                    missingId = R.id.closeIcon
                    val closeIcon = findViewById<ImageView>(
                        R.id.closeIcon
                    )
                    if (closeIcon != null) {
                        missingId = R.id.horizontalProgressBar
                        val horizontalProgressBar = findViewById<ProgressBar>(
                            R.id.horizontalProgressBar
                        )
                        if (horizontalProgressBar != null) {
                            missingId = R.id.itemList
                            val itemList = findViewById<RecyclerView>(
                                R.id.itemList
                            )
                            if (itemList != null) {
                                missingId = R.id.searchEdt
                                val searchEdt = findViewById<TextInputEditText>(
                                    R.id.searchEdt
                                )
                                if (searchEdt != null) {
                                    missingId = R.id.searchEdtInput
                                    val searchEdtInput = findViewById<TextInputLayout>(
                                        R.id.searchEdtInput
                                    )
                                    if (searchEdtInput != null) {
                                        missingId = R.id.titleTxt
                                        val titleTxt = findViewById<TextView>(
                                            R.id.titleTxt
                                        )
                                        if (titleTxt != null) {
                                            // Arguments are positional: the root comes first, then
                                            // the looked-up views in the order they were found,
                                            // and the casts below must match the slot each one
                                            // lands in. The search field gets the DONE action, and
                                            // its editor, end-icon, text-change, close and reset
                                            // callbacks are listener objects, each built with this
                                            // view and its own integer.
                                            searchBinding = ViewBindingHolder(
                                                this as LinearLayoutCompat,
                                                bottomContainer,
                                                btnReset,
                                                closeIcon,
                                                horizontalProgressBar,
                                                itemList,
                                                searchEdt,
                                                searchEdtInput,
                                                titleTxt
                                            )
                                            (searchBinding!!.searchView as TextView).text = binding.titleText.text


                                            (searchBinding!!.secondaryView as TextInputEditText).imeOptions = EditorInfo.IME_ACTION_DONE
                                            (searchBinding!!.secondaryView as TextInputEditText).setText(searchedKey)
                                            (searchBinding!!.secondaryView as TextInputEditText).setOnEditorActionListener(ForgotPasswordEditorActionListener(this@BSCustomSearchableEdittext, 3))

                                            (searchBinding!!.labelView as TextInputLayout).setEndIconOnClickListener(SearchViewClickListener(this@BSCustomSearchableEdittext, 0))
                                            (searchBinding!!.secondaryView as TextInputEditText).addTextChangedListener(SearchTextWatcher(this@BSCustomSearchableEdittext, 1))

                                            (searchBinding!!.containerView as RecyclerView).layoutManager = LinearLayoutManager(context)
                                            (searchBinding!!.containerView as RecyclerView).addItemDecoration(y_2((searchBinding!!.containerView as RecyclerView).context))
                                            (searchBinding!!.containerView as RecyclerView).adapter = SearchResultAdapter(items, SearchItemClickListener(this@BSCustomSearchableEdittext))

                                            (searchBinding!!.iconView as ImageView).setOnClickListener(SearchViewClickListener(this@BSCustomSearchableEdittext, 1))
                                            (searchBinding!!.actionButton as AppCompatTextView).setOnClickListener(SearchViewClickListener(this@BSCustomSearchableEdittext, 2))

                                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                            // height. true makes the window focusable, so its
                                            // search box can take keyboard input.
                                            popupWindow = PopupWindow(searchBinding!!.primaryView as LinearLayoutCompat, -1, -2, true)
                                            // Resize mode lets the window shrink when the soft
                                            // keyboard opens, instead of being covered by it.
                                            popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                            // This view supplies the window token. Gravity.BOTTOM
                                            // with zero offsets places the popup at the bottom of
                                            // that window.
                                            popupWindow?.showAtLocation(this@BSCustomSearchableEdittext, Gravity.BOTTOM, 0, 0)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if bottomContainer and
            // btnReset exist but closeIcon does not, the message carries the close icon's resource
            // name.
            val missingName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
    }

    /**
     * False when no popup has been created yet or when it has been dismissed.
     */
    fun isPopupShowing(): Boolean {
        return popupWindow?.isShowing == true
    }

    fun setItemSelectListener(listener: SearchItemSelectListener) {
        itemSelectListener = listener
    }

    fun setOnTextChangeListener(listener: SearchTextChangeListener?) {
    }

    /**
     * mutate() keeps this change from reaching other views that share the same background state.
     * Child 0 of the state list is taken as a GradientDrawable and given a stroke whose pixel
     * width is currentState, for example 2 in error state.
     */
    private fun setBackgroundBorderColor(normalBorderColor: Int) {
        ((this.binding.container.background.mutate() as StateListDrawable).constantState as DrawableContainer.DrawableContainerState).children[0]
            .let {
                val drawable: Int? = this.currentState
                (it as GradientDrawable).setStroke(drawable ?: 0, normalBorderColor)
            }
    }

    /**
     * Follows the same drawable path as setBackgroundBorderColor but changes only the fill color,
     * so the stroke set there is kept.
     */
    private fun setEditTextBackGroundColor(normalBgColor: Int) {
        ((this.binding.container.background.mutate() as StateListDrawable).constantState as DrawableContainer.DrawableContainerState).children[0]
            .let {
                (it as GradientDrawable).setColor(normalBgColor)
            }
    }

    fun getDropDownId(): String {
        return this.dropDownId
    }
    /**
     * Runs validate() first, so reading the value also updates the error or success styling. It
     * returns the selected dropdown id once selectedValue has been set, and the typed text
     * otherwise.
     */
    fun getFieldValue(): String {
        this.validate()
        if (dropDownSelected){
            return  this.dropDownId
        }else{
            return  this.getText()
        }
    }

    /**
     * Returns the same value as getDropDownId.
     */
    fun getGetDropDownId(): String {
        return this.dropDownId
    }

    fun getNameKey(): String {
        return this.nameKey
    }

     fun getSearchedKey(): String {
        return this.searchedKey
    }

    /**
     * Returns the current content of the inner edit text. validate and getFieldValue read the text
     * through this method.
     */
    fun getText(): String {
        return this.binding.editText.text.toString()
    }

    fun getValidationItems(): List<ValidateItem> {
        return this.validationItems
    }

    /**
     * Does not set dropDownSelected, so getFieldValue keeps returning the typed text. The
     * selectedValue setter does both.
     */
    fun setDropDownId(item: String) {
        this.dropDownId = item
    }

    /**
     * The inner edit text copies this layout's flag after it is set, so the two agree.
     */
    fun setEditFocusable(isFocusable: Boolean) {
        setFocusable(isFocusable)
        binding.editText.apply {
            setFocusable(this@BSCustomSearchableEdittext.isFocusable)
        }
    }

    fun setEditTextHint(hint: String) {
        this.binding.editText.hint = hint
    }

    fun setError(errorText: String) {
        this.binding.errorText.text = errorText
    }

    /**
     * Despite its name, it replaces only the input type and leaves length filters as they are.
     */
    fun setFilter(type: Int) {
        this.binding.editText.inputType = type
    }

    /**
     * Each branch sets the inner edit text's input type. phone and pincode also replace the length
     * filter (10 and 6) and set the matching validation, while number, text and map leave
     * validationType as it was. Unknown strings change nothing.
     */
    fun setKeyboardType(type: String) {
        when (type) {
            "phone" -> {
                this.validationType = ValidationType.MOBILE.value
                this.binding.editText.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    filters = arrayOf(InputFilter.LengthFilter(10))
                }
                this.binding.icon.setImageResource(R.drawable.ic_mobile_number)
                this.binding.icon.visibility = VISIBLE

            }
            "email" -> {
                this.binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                this.validationType = ValidationType.EMAIL.value
            }
            "number" -> {
                this.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                this.binding.icon.setImageResource(R.drawable.ic_mobile_number)
                this.binding.icon.visibility = VISIBLE

            }
            "pincode" -> {
                this.validationType = ValidationType.PINCODE.value
                this.binding.editText.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    filters = arrayOf(InputFilter.LengthFilter(6))
                }
                this.binding.icon.setImageResource(R.drawable.ic_mobile_number)
                this.binding.icon.visibility = VISIBLE

            }
            "text" -> {
                this.binding.editText.inputType = InputType.TYPE_CLASS_TEXT
            }
            "map" ->{
                this.binding.editText.inputType = InputType.TYPE_CLASS_TEXT
                this.binding.icon.setImageResource(R.drawable.ic_map_group)
                this.binding.icon.visibility = VISIBLE

            }
            else -> {
            }
        }
    }

     /**
      * Replaces all filters with one length limit. A limit of exactly 6 also switches validation
      * to PINCODE, while other lengths leave the validation type unchanged.
      */
     fun setMaxLength(maxLength: Int) {
        binding.editText.apply {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            if (maxLength == 6) {
                this@BSCustomSearchableEdittext.validationType = ValidationType.PINCODE.value
            }
        }
    }

    /**
     * The listener is wrapped and set on the inner edit text, not on this layout.
     */
    fun setOnClick(listener: OnClickListener) {
        binding.editText.setOnClickListener(DelegatingClickListener(listener, 0))
    }

    fun setSearchedKey(key: String) {
        this.searchedKey = key
    }

    /**
     * Null is ignored. Non-empty text puts the cursor at its end and shows success, and empty text
     * restores the default state. The text watcher added in init also receives this change.
     */
    fun setText(text: String?) {
        text?.let {
            binding.apply {
                editText.setText(it)
                if (it.isNotEmpty()) {
                    this.editText.setSelection(it.length)
                     this@BSCustomSearchableEdittext.setSuccessState()
                } else {
                    this@BSCustomSearchableEdittext.setDefaultState()
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText.apply {
            setText(title)
            visibility = View.VISIBLE
        }
    }

    fun setTitleColor(titleColor: Int) {
        this.binding.titleText.setTextColor(titleColor)
    }

    /**
     * An empty label is ignored and does not hide a label shown earlier.
     */
    fun setTitleLabel(titleLabel: String) {
        if (titleLabel.isNotEmpty()) {
            binding.titleLabel.apply {
                setText(titleLabel)
                visibility = View.VISIBLE
            }
        }
    }

    fun setValidationCheck(validationCheck: Boolean) {
        this.validationCheck = validationCheck
    }

    fun setValidationItems(items: List<ValidateItem>) {
        this.validationItems = items
    }

    /**
     * Stored without any check; see validationType.
     */
    fun setValidationType(type: String) {
        this.validationType = type
    }

    /**
     * The init block reads these to pick the first look. The state setters store stroke widths in
     * currentState rather than these values.
     */
    enum class FieldState(val value: Int) {
        DEFAULT(0),
        ACTIVE(1),
        SUCCESS(2),
        DEACTIVE(3)
    }
    enum class ViewType(val value: Int) {
        EDIT_TEXT(0),
        SINGLE_DROP(1),
        MULTI_DROP(2),
        SINGLE_SEARCH(3),
        MULTI_SEARCH(4)
    }
    /**
     * validate() compares validationType against these strings.
     */
    enum class ValidationType(val value: String) {
        DEFAULT("default"),
        MOBILE("mobile"),
        EMAIL("email"),
        PINCODE("pincode")
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, where 0 means no default style.
         */
        const val defaultValue = 0
    }

    // The city search's calls (the driver lead sheet's results): the loader, the search flag, the
    // chosen value and the refresh of the open list.
    fun showLoader(visible: Boolean) = setProgressVisible(visible)

    var isSearchEnabled = false

    /**
     * The setter stores the id and flags a dropdown selection, so getFieldValue returns this id
     * instead of the text. The getter matches getDropDownId.
     */
    var selectedValue: String
        get() = dropDownId
        set(value) {
            dropDownId = value
            dropDownSelected = true
        }

    /**
     * Each entry's label and value become a ValidateItem. showDropDown then refreshes an open
     * popup or opens a new one.
     */
    fun updatePopup(items: List<com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData>) =
        showDropDown(items.map { ValidateItem(it.label, it.value) })
}
