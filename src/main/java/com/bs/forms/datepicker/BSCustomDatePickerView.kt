/*
 * A titled text field whose date or time dialog opens seeded from the field's current text, and
 * whose border and title colors show its validation state. Construction inflates the layout and
 * fails if any required child is missing. It then builds the binding and the two picker helpers.
 * Only when XML attributes are present does it apply the title, hint, input limits, click and text
 * listeners, and an initial state. The parse in getDate depends on dateFormat, so stored text must
 * match that format for the date dialog to open on it. getFieldValue validates before returning,
 * so reading the value also repaints the field.
 */
package com.bs.forms.datepicker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.DrawableContainer.DrawableContainerState
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.o2_2
import com.teltedex.driver.R
import com.bs.forms.model.ValidateItem
import com.google.android.gms.internal.measurement.n4_2
import com.google.common.reflect.w_2
import app.datepicker.DatePickerClickListener
import app.datepicker.DatePickerDateSetListener
import app.datepicker.OnTextChangeListener
import app.datepicker.TimePickerSetListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import k6.FragmentEnterManualBinding
import ub.ContentViewBinding
import helpers.ResourceHelper
import app.res.ids.ThemeAttrIds

class BSCustomDatePickerView @JvmOverloads constructor(  context: Context, attrs: AttributeSet? = null ) : LinearLayout(context, attrs, 0, 0) {


    fun setOnTextChangeListener(listener: OnTextChangeListener?) {

    }
    /**
     * getDate parses the current text, falling back to now, and the dialog's picker is initialized
     * to that year, month and day before it is shown. Calendar.MONTH is zero-based, which is what
     * DatePicker.init expects, so no adjustment is needed. A disabled view shows nothing, although
     * the text is still parsed.
     */
    fun showDatePicker() {
        val calendar = getDate()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        if (enabled) {
            datePickerHelper.c = DatePickerDateSetListener(calendar, this)
            (datePickerHelper.b as DatePickerDialog).datePicker.init(year, month, day, null)
            (datePickerHelper.b as DatePickerDialog).show()
        }

    }
    /**
     * The time comes from timePickerHelper.getDate rather than this class's getDate, so dateFormat
     * plays no part here. HOUR_OF_DAY gives 0 to 23, the range updateTime takes.
     */
    fun showTimePicker() {
        val time = (binding.editText as AppCompatAutoCompleteTextView).text.toString()
        val calendar = timePickerHelper.getDate(time)
        var hour = calendar[Calendar.HOUR_OF_DAY]
        var minute = calendar[Calendar.MINUTE]
        if (enabled) {
            timePickerHelper.listener = TimePickerSetListener(this)
            (timePickerHelper.dialog as TimePickerDialog).updateTime(hour, minute)
            (timePickerHelper.dialog as TimePickerDialog).show()
        }
    }
    /**
     * Null leaves the text unchanged. The cursor moves to the end, so for "abc" the selection
     * index becomes 3.
     */
    fun setText(text: String?) {
        text?.let {

            (binding.editText as AppCompatAutoCompleteTextView).setText(text)
            (binding.editText as AppCompatAutoCompleteTextView).setSelection(text.length)
        }

    }




    companion object {
        private const val defaultValue = 0
    }

    /**
     * Each value is the string stored in dateFormat. getDate maps date, datetime and monthyear to
     * fixed patterns. Any other value, including dd-MM-yyyy and time, is passed directly to
     * SimpleDateFormat as the pattern.
     */
    enum class DateFormat(val value: String) {
        ONLY_DATE("date"), ONLY_TIME("time"), DATE_TIME("datetime"), MONTH_YEAR("monthyear"),
        DD_MM_YYYY("dd-MM-yyyy")
    }

    /**
     * The int values are what the state attribute holds; init checks 0 to 3, and other values
     * match no branch.
     */
    enum class FieldState(val value: Int) {
        DEFAULT(0), ACTIVE(1), SUCCESS(2), DEACTIVE(3)
    }

    /**
     * Defaults to datetime. Only setDateFormat changes it, and that method also swaps the end icon
     * to match.
     */
    var dateFormat = DateFormat.DATE_TIME.value
        private set

    // Also used as the border stroke width
    private var fieldState = 1

    /**
     * Validation runs before the text is returned, so each read repaints the field in its error or
     * success state.
     */
    fun getFieldValue(): String {
        validateField()
        return this.text
    }

    /**
     * fieldState is assigned before setBackgroundBorderColor because that method uses it as the
     * stroke width. Empty text therefore gets a 2 px red border and the error label with its icon.
     * Whitespace-only text counts as non-empty and passes.
     */
    fun validateField() {
        if (text.isEmpty()) {
            fieldState = 2
            setTitleColor(
                ResourceHelper.getColor(
                    context,
                    R.color.light_red_txt,
                )
            )
            setBackgroundBorderColor(
                ResourceHelper.getColor(
                    context,
                    R.color.light_red_80,
                )
            )
            (binding.lableError as AppCompatTextView).visibility = VISIBLE
            // start drawable of the error label
            (binding.lableError as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_error,
                0,
                0,
                0
            )
        } else {
            showSuccessState()
        }
    }

    /**
     * Sets a 3 px green border and a gray title, and hides the error label. Init also calls this
     * for the SUCCESS attribute state.
     */
    fun showSuccessState() {
        fieldState =3
        setTitleColor(
            ResourceHelper.getColor(
                context,
                R.color.gray_100
            )
        )
        setBackgroundBorderColor(
            ResourceHelper.getColor(
                context,
                R.color.light_green_80
            )
        )
        (binding.lableError as AppCompatTextView).visibility = GONE
    }

    var validationItems: List<ValidateItem> = emptyList()
    private val enabled: Boolean
        get() = isEnabled
    val nameKey: String = ""

    val datePickerHelper: w_2
    val timePickerHelper: FragmentEnterManualBinding
    val binding: ContentViewBinding


    init {
        ResourceHelper.getColor(context, R.color.gray_100)
        ResourceHelper.getColor(context, R.color.light_red)
        ResourceHelper.getColor(context, R.color.gray_10)
        ResourceHelper.getColor(context, R.color.light_red)

        // Inflated without attaching and then added. Each required child is checked in turn, and a
        // missing one throws NullPointerException naming its resource.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker_view, this, false)
        addView(view)
        val editText = n4_2.t(view, R.id.editText) as AppCompatAutoCompleteTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.editText)
            )
        val editTextBox = n4_2.t(view, R.id.editTextBox) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.editTextBox)
            )
        val imageEndIcon = n4_2.t(view, R.id.imageEndIcon) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageEndIcon)
            )
        val lableError = n4_2.t(view, R.id.lableError) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.lableError)
            )
        val lableTitle = n4_2.t(view, R.id.lableTitle) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.lableTitle)
            )
        // Built before any setter below runs, since setTitle, setEditTextHint and both background
        // methods read their views through it.
        this.binding = ContentViewBinding(
            view as RelativeLayout, editText, editTextBox, imageEndIcon, lableError, lableTitle, 12
        )

        this.orientation = VERTICAL
        this.datePickerHelper = w_2(context)
        this.timePickerHelper = FragmentEnterManualBinding(context)

        // Without XML attributes, no title, hint, input limits, initial border or listeners are
        // applied. A view created in code this way has no click listeners on the text or the end
        // icon.
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.componentAttributes, 0, 0)
            // Every attribute is read by index into ThemeAttrIds.componentAttributes, so each
            // index must match that array's order. Missing title or hint resources fall back to
            // empty_string.
            val title = resources.getText(a.getResourceId(20, R.string.empty_string))
            resources.getText(a.getResourceId(8, R.string.this_field_is_mandatory))
            val emptyView = resources.getText(a.getResourceId(6, R.string.empty_string))
            // Defaults when an attribute is unset: inputType 0, one line minimum and maximum, and
            // a length limit of 99 characters.
            val inputTypeValue = a.getInt(0, 0)
            val maxLinesValue = a.getInt(11, 1)
            val minLinesValue = a.getInt(12, 1)
            val maxLengthValue = a.getInt(10, 99)
            val backgroundColor = a.getColor(
                5,
                ResourceHelper.getColor(context, R.color.primary_text_color),
            )
            val titleColor = a.getColor(
                22,
                ResourceHelper.getColor(context, R.color.gray_20),
            )
            a.getColor(23, ResourceHelper.getColor(context, R.color.light_red))
            a.getColor(1, ResourceHelper.getColor(context, R.color.gray_20))
            a.getColor(2, ResourceHelper.getColor(context, R.color.light_red))
            // This attribute value lasts only when state is outside 0 to 3, because every state
            // branch below overwrites fieldState.
            fieldState = a.getInt(3, 1)

            val isFocusable = a.getBoolean(26, true)
            val state = a.getInt(15, 0)


            // Resources.getText returns a String only for unstyled text, so the title and hint
            // resources must carry no markup or these casts throw ClassCastException.
            setTitle(title as String)
            setTitleColor(titleColor)
            setEditTextHint(emptyView as String)

            editText.setOnClickListener(DatePickerClickListener(this, 0))
            imageEndIcon.setOnClickListener(DatePickerClickListener(this, 1))
            editText.addTextChangedListener(o2_2(this, 6))
            editText.inputType = inputTypeValue
            editText.maxLines = maxLinesValue
            editText.minLines = minLinesValue
            // Top-start gravity keeps multi-line text anchored at the top leading corner.
            editText.gravity = Gravity.TOP or Gravity.START
            // Replaces any filters set in the layout with a single length limit. With the default
            // of 99, a 100th character is rejected.
            editText.filters = arrayOf<InputFilter>(
                LengthFilter(maxLengthValue)
            )

            // Sets the fill color of the first child of the box's state-list background.
            setEditTextBackGroundColor(backgroundColor)
            // Each branch sets the stroke width before the border color: DEFAULT uses 2, ACTIVE 4,
            // SUCCESS 3 through showSuccessState, and DEACTIVE 2 with a transparent border. A
            // state outside 0 to 3 leaves the border as the layout drew it.
            if (state == FieldState.DEFAULT.value) {
                fieldState = 2
                setBackgroundBorderColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.defaultColor,
                    ),
                )
                setTitleColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.primary_text_color,
                    ),
                )
                lableError.visibility = GONE
            } else if (state == FieldState.ACTIVE.value) {
                fieldState = 4
                setTitleColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.gray_100,
                    ),
                )
                setBackgroundBorderColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.primary_text_color,
                    ),
                )
                lableError.visibility = GONE
            } else if (state == FieldState.SUCCESS.value) {
                showSuccessState()
            } else if (state == FieldState.DEACTIVE.value) {
                fieldState = 2
                setTitleColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.gray_60,
                    ),
                )
                // DEACTIVE also applies a tint to the box background on top of the fill color set
                // earlier.
                editTextBox.backgroundTintList = ColorStateList.valueOf(
                    (ResourceHelper.getColor(
                        getContext(),
                        R.color.color_F1F2F8,
                    )),
                )
                setBackgroundBorderColor(
                    ResourceHelper.getColor(
                        getContext(),
                        R.color.transparent,
                    ),
                )
                lableError.visibility = GONE
            }
            editText.isFocusable = isFocusable
            // Called last, after every value has been read, because a recycled TypedArray must not
            // be read again.
            a.recycle()
        }
    }
    /**
     * Maps dateFormat to a pattern: datetime becomes dd-MM-yyyy hh:mm a, date becomes yyyy-MM-dd,
     * monthyear becomes MMM-yyyy, and any other value is used as the pattern itself. Empty text,
     * an invalid pattern or unparsable text all yield the current time. For example, with the time
     * format, t is not a valid pattern letter, so the constructor throws IllegalArgumentException
     * and now is returned.
     */
    private fun getDate(): Calendar {
        val text = (binding.editText as AppCompatAutoCompleteTextView).text.toString()
        if (text.isNotEmpty()) {
            var dateFormat: SimpleDateFormat
            if (this.dateFormat == DateFormat.DATE_TIME.value) {
                dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
            } else if (this.dateFormat == DateFormat.ONLY_DATE.value) {
                dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            } else if (this.dateFormat == DateFormat.MONTH_YEAR.value) {
                dateFormat = SimpleDateFormat("MMM-yyyy", Locale.getDefault())
            } else {
                dateFormat = try {
                    SimpleDateFormat(this.dateFormat, Locale.getDefault())
                } catch (e: IllegalArgumentException) {
                    return Calendar.getInstance()
                }
            }
            // The calendar starts at now so a failed parse still returns a usable value. A
            // successful parse replaces it entirely, so date-only patterns give midnight.
            val calendar = Calendar.getInstance()
            // parse(String) stops at the first character it cannot use, so trailing text after a
            // valid prefix is ignored rather than rejected.
            val date: Date? = try {
                dateFormat.parse((binding.editText as AppCompatAutoCompleteTextView).text.toString())
            } catch (e: ParseException) {
                null
            }
            if (date != null) {
                calendar.time = date
            }
            return calendar
        } else {
            return Calendar.getInstance()
        }
    }
    /**
     * The box background must be a StateListDrawable whose first child is a GradientDrawable;
     * otherwise the cast or the !! throws. mutate keeps this color change from spreading to other
     * views that share the same drawable resource.
     */
    private fun  setEditTextBackGroundColor (color : Int) {
        val editTextBoxDrawableContainer = (binding.editTextBox as RelativeLayout).background.mutate() as StateListDrawable
        //Get the Drawable Container
        val deactivateState =
            editTextBoxDrawableContainer.constantState as DrawableContainerState?
        //Get the GradientDrawables
        val editTextBackground = deactivateState!!.children[0] as GradientDrawable
        // Set Background color of the edit text wrapper
        editTextBackground.setColor(color)
    }
    /**
     * fieldState serves as the stroke width in pixels, so callers set it first. For example,
     * fieldState 4 gives a 4 px border in the given color.
     */
    private fun  setBackgroundBorderColor (color : Int) {
        val editTextBoxDrawableContainer = (binding.editTextBox as RelativeLayout).background.mutate() as StateListDrawable
        //Get the Drawable Container
        val deactivateState = (editTextBoxDrawableContainer.constantState as DrawableContainerState?)
        //Get the GradientDrawables
        val editTextBackground = deactivateState!!.children[0] as GradientDrawable
        // set Strokes of the edit text wrapper...
        editTextBackground.setStroke(fieldState, color)

    }
    /**
     * Read from the edit text each time it is accessed, so it always reflects what the user typed.
     */
    val text: String
        get() = (binding.editText as AppCompatAutoCompleteTextView).getText().toString()


    fun setTitle(title: String) {
        (binding.lableTitle as AppCompatTextView).text = title
    }

    fun setEditTextHint(text: String) {
        (binding.editText as AppCompatAutoCompleteTextView).setHint(text)
    }

    fun setTitleColor(color: Int) {
        (binding.lableTitle as AppCompatTextView).setTextColor(color)
    }

    /**
     * Sets the text only. The label's visibility is controlled by validateField, showSuccessState
     * and the state branches in init.
     */
    fun setError(error: String) {
        (binding.lableError as AppCompatTextView).text = error
    }

    /**
     * Takes epoch milliseconds, as DatePicker does. This bounds the dialog, not text typed
     * directly.
     */
    fun setMaxDate(maxDate: Long) {
        (datePickerHelper.b as DatePickerDialog).getDatePicker().setMaxDate(maxDate)
    }

    fun setMinDate(minDate: Long) {
        (datePickerHelper.b as DatePickerDialog).getDatePicker().setMinDate(minDate)
    }

    /**
     * Only the end icon changes here, to a clock for the time format and a calendar otherwise.
     * Existing text is not reformatted, and the new format applies the next time getDate parses.
     */
    fun setDateFormat(format: String) {
        this.dateFormat = format


        // set  end icon
        val isTimeFormatOnly = this.dateFormat == DateFormat.ONLY_TIME.value
        if (isTimeFormatOnly) {
            (binding.imageEndIcon as AppCompatImageView).setImageResource(R.drawable.ic_clock_icon_24)
        } else {
            (binding.imageEndIcon as AppCompatImageView).setImageResource(R.drawable.ic_primary_calendar_icon)
        }
    }

}
