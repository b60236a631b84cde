/*
 * Gathers static helpers, most exposed to Java callers through @JvmStatic, that forward to
 * Snackbar, TypedValue, CameraUpdateFactory, SafeParcelReader and SafeParcelWriter, often under
 * two names that make the same call. Reading a SafeParcelable runs validateObjectHeader to get the
 * object's end, reads a field header before each value, calls skipUnknownField for ids the creator
 * does not handle, and finishes with ensureAtEnd on that end. Writing wraps the field writes
 * between beginObjectHeader and finishObjectHeader. The object keeps no state of its own. The last
 * four members run composables inside a Composer that the caller passes in.
 */
package com.teltedex.driver.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.snackbar.Snackbar
import com.teltedex.driver.ui.invoice.InvoiceScreenState
import com.teltedex.driver.ui.invoice.InvoiceTypeSheet
import com.teltedex.driver.ui.invoice.MonthYearSheet

/**
 * Static helpers the callers reach under one name: snackbars, dp conversion, year states, a map
 * camera update and the SafeParcelable field reading and writing of the parcel creators.
 */
object SnackbarHelper {

    /** Shows [message] in a snackbar anchored on [view] for [duration] (a Snackbar LENGTH_ value). */
    @JvmStatic
    fun showSnackbar(view: View, message: CharSequence, duration: Int) {
        // Snackbar.make searches upward from view for a parent to attach to, so view only needs to
        // sit inside the shown layout; make throws when it finds no such parent. The snackbar is
        // shown at once.
        Snackbar.make(view, message, duration).show()
    }

    /**
     * Same as showSnackbar, under a shorter name.
     */
    @JvmStatic
    fun show(view: View, message: CharSequence, duration: Int) = showSnackbar(view, message, duration)

    /** Shows [message] briefly on the activity's content view. */
    @JvmStatic
    fun showMessage(activity: Activity, message: CharSequence) =
        showSnackbar(activity.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT)

    /**
     * Scales by the display density and returns an unrounded Float. For example, 16 dp at density
     * 2.75 gives 44.0, and 3 dp at density 1.5 gives 4.5.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /**
     * A plain EdgeTreatment, which leaves a shape's edge as a straight line.
     */
    @JvmStatic
    fun defaultEdge(): EdgeTreatment = EdgeTreatment()

    /**
     * Centres the camera on location at zoom in a single update; larger zoom values show a smaller
     * area.
     */
    @JvmStatic
    fun createCameraUpdate(location: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom)

    /** The year held by a year picker's state. */
    @JvmStatic
    fun selectedYear(state: State<*>): Int = (state.value as Number).toInt()

    /**
     * Same cast as selectedYear. The value must be a non-null Number or the cast throws, and a
     * fractional value is truncated, so 2.9 gives 2.
     */
    @JvmStatic
    fun presentYear(state: State<*>): Int = (state.value as Number).toInt()

    /**
     * Same cast and the same rules as selectedYear and presentYear.
     */
    @JvmStatic
    fun readYear(state: State<*>): Int = (state.value as Number).toInt()

    // Reading SafeParcelable fields; header is the field header read before each value.

    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /**
     * Reads the object header and returns the parcel position where the object ends.
     * readObjectHeader makes the same call, and that end is what ensureAtEnd later checks.
     */
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /**
     * checkObjectEnd and ensureAtEnd both throw a ParseException when the read position is not
     * exactly end.
     */
    @JvmStatic
    fun checkObjectEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    /**
     * Moves past a field whose id the creator does not handle, using the size held in header, so
     * reading can go on with the next field.
     */
    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /**
     * The byte size that header gives for its field.
     */
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

    /** Throws when a fixed-size field holds another [size] than [expected]. */
    @JvmStatic
    fun assertSize(parcel: Parcel, size: Int, expected: Int) {
        // Example: a field headed with size 8 where 4 is expected fails with "Expected size 4 got
        // 8 (0x8)".
        if (size != expected) {
            throw SafeParcelReader.ParseException(
                "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel
            )
        }
    }

    /**
     * Each reader below takes the header read for its field and returns that field's value;
     * readers that come in pairs under two names make the same call.
     */
    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    @JvmStatic
    fun readByte(parcel: Parcel, header: Int): Byte = SafeParcelReader.readByte(parcel, header)

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

    @JvmStatic
    fun readFloat(parcel: Parcel, header: Int): Float = SafeParcelReader.readFloat(parcel, header)

    /**
     * Unlike readFloat, this returns a boxed value, so the field can come back as null.
     */
    @JvmStatic
    fun readFloatObject(parcel: Parcel, header: Int): Float? = SafeParcelReader.readFloatObject(parcel, header)

    @JvmStatic
    fun readDouble(parcel: Parcel, header: Int): Double = SafeParcelReader.readDouble(parcel, header)

    /**
     * readString and createString make the same call.
     */
    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun createString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun createStringArray(parcel: Parcel, header: Int): Array<String>? = SafeParcelReader.createStringArray(parcel, header)

    @JvmStatic
    fun createIntArray(parcel: Parcel, header: Int): IntArray? = SafeParcelReader.createIntArray(parcel, header)

    /**
     * Forwards to createByteArray despite the read prefix.
     */
    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? = SafeParcelReader.createByteArray(parcel, header)

    @JvmStatic
    fun createBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)

    @JvmStatic
    fun readBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)

    @JvmStatic
    fun readIBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)

    /**
     * Builds the value from the field's bytes with creator; readParcelable and createParcelable
     * make the same call.
     */
    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    @JvmStatic
    fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /**
     * Arrays and lists of elements are each built with creator, and each form has two names for
     * one call.
     */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    @JvmStatic
    fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    @JvmStatic
    fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    // Writing SafeParcelable fields.

    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, header: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)

    /**
     * start must be the value that beginObjectHeader returned. The fields are written between the
     * two calls, and this call fills in the object's length.
     */
    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /**
     * Each writer takes the field id that the reader later finds in that field's header.
     */
    @JvmStatic
    fun writeInt(parcel: Parcel, id: Int, value: Int) = SafeParcelWriter.writeInt(parcel, id, value)

    @JvmStatic
    fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) = SafeParcelWriter.writeBoolean(parcel, id, value)

    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        // A null value writes nothing, as the writer does when not told to write nulls.
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    @JvmStatic
    fun writeIBinder(parcel: Parcel, id: Int, value: IBinder?) {
        // A null value writes nothing, as the writer does when not told to write nulls.
        if (value != null) SafeParcelWriter.writeIBinder(parcel, id, value, false)
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) {
        // A null value writes nothing, as the writer does when not told to write nulls.
        if (value != null) SafeParcelWriter.writeBundle(parcel, id, value, false)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        // As with writeString, a null value writes no field, so the reader sees no field with this
        // id.
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    @JvmStatic
    fun <T : Parcelable> writeTypedArray(parcel: Parcel, id: Int, value: Array<T>?, flags: Int) {
        // The same rule holds for arrays: null writes no field, and flags pass through to the
        // writer.
        if (value != null) SafeParcelWriter.writeTypedArray<T>(parcel, id, value, flags, false)
    }

    /** A tap on view opens searchView's field; closing it hides the keyboard of activity. */
    @JvmStatic
    fun setupSearchView(view: View, searchView: androidx.appcompat.widget.SearchView, activity: Activity) {
        // Setting isIconified to false expands the search view and focuses its text field.
        view.setOnClickListener { searchView.isIconified = false }
        searchView.setOnCloseListener {
            val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            // Flags 0 put no condition on hiding the keyboard.
            keyboard.hideSoftInputFromWindow(searchView.windowToken, 0)
            // Returning false lets the SearchView's own close handling run after the keyboard is
            // hidden.
            false
        }
    }

    /** The invoice list's type sheet ([com.teltedex.driver.ui.invoice.InvoiceTypeSheet]) drawn with [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun dateRangeSheet(modifier: Modifier, state: InvoiceScreenState, onDismiss: () -> Unit, onTypeSelected: (Any?, Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // Runs InvoiceTypeSheet inside the caller's composer with 0 as its flags.
        val content: @Composable () -> Unit = { InvoiceTypeSheet(modifier, state, onDismiss, onTypeSelected) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The invoice list's month sheet ([com.teltedex.driver.ui.invoice.MonthYearSheet]) drawn with [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun monthYearSheet(initialMonth: Int, initialYear: Int, onSelected: (Int, Int) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // initialMonth is zero-based, as MonthYearSheet expects.
        val content: @Composable () -> Unit = { MonthYearSheet(initialMonth, initialYear, onSelected, onDismiss) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A centred progress indicator filling its box (a null modifier fills the whole box). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoadingView(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
                // No progress value is given, so the spinner is indeterminate.
                androidx.compose.material3.CircularProgressIndicator()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The reset-password screen ([com.teltedex.driver.ui.home.ResetPasswordScreen]) drawn with [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun ResetPasswordScreen(onBack: () -> Unit, uiState: com.teltedex.driver.ui.resetPassword.ResetPasswordUiState, viewModel: com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel, sendOtp: (String) -> Unit, navigateToVerifyOtpScreen: (String, String) -> Unit, onCallCustomerCare: () -> Unit, composer: Composer, changed: Int) {
        // The qualified name picks the top-level composable. Without it, the call would resolve to
        // this member, which also asks for a composer.
        val content: @Composable () -> Unit = { com.teltedex.driver.ui.home.ResetPasswordScreen(onBack, uiState, viewModel, sendOtp, navigateToVerifyOtpScreen, onCallCustomerCare) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
