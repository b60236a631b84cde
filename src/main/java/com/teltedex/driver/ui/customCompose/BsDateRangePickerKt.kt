/*
 * Shows two read-only text fields for a from/to date pair and opens a platform DatePickerDialog
 * for whichever field's modifier lambda fires. Local state holds each field's text, which field
 * the dialog serves, and a visibility flag. An effect keyed on that flag shows the dialog whenever
 * it turns true, and the dismiss listener sets it back to false. Picking a from date only updates
 * local text, while picking a to date also reports both strings through onSelected. A second
 * effect, keyed on isReset, restores defaultDate and reports it through onReset.
 */
package com.teltedex.driver.ui.customCompose

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.utils.DateFormatter
import com.google.android.gms.internal.measurement.J
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun BsDateRangePicker(
    isReset: Boolean = false,
    fromDate: String,
    toDate: String,
    onSelected: (String, String) -> Unit,
    defaultDate: DateValue = DateValue(),
    onReset: (String, String) -> Unit
) {

    // Each field's handler sets this before raising isDateVisible, so the recomposition that
    // launches the dialog effect already knows which field was tapped.
    val (pickerType, setPickerType) = remember { mutableStateOf(PickerType.FROM) }

    // Seeded from the parameter only on first composition, because remember has no key; later
    // values passed in as fromDate or toDate do not replace the displayed text.
    var fromDate by remember { mutableStateOf(fromDate)}

    var todate by remember {mutableStateOf(toDate)}

    var isDateVisible by remember {
        mutableStateOf(false)
    }

    val context= LocalContext.current

    // Scratch calendar that receives the picked day. calendarFrom and calendarTo keep the last
    // pick for each field, so the dialog reopens on that field's previous date.
    val calender by remember { mutableStateOf(Calendar.getInstance()) }

    val calendarFrom by remember { mutableStateOf(Calendar.getInstance()) }

    val calendarTo by remember { mutableStateOf(Calendar.getInstance()) }

    val dateFormatter by remember { mutableStateOf(DateFormatter(context)) }

    // Acts only when isReset becomes true. If it stays true, the effect does not run again, so the
    // caller must set it back to false before it can trigger another reset. A null default becomes
    // an empty string.
    LaunchedEffect(isReset) {
        if (isReset) {
            fromDate = defaultDate.from ?: ""
            todate = defaultDate.to ?: ""
            onReset(fromDate, todate)
        }
    }

    Column {
        Row(modifier = Modifier
            .padding(8.dp), Arrangement.spacedBy(14.dp), Alignment.CenterVertically) {

            Box(modifier = Modifier.weight(1f)) {
                // Disabled with an empty onValueChange so text cannot be typed; the black text
                // style keeps the disabled field readable.
                OutlinedTextField(
                    value = fromDate,
                    onValueChange = {},
                    modifier = Modifier.J {
                        setPickerType(PickerType.FROM)
                        isDateVisible = true
                    },
                    enabled = false,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = Color.Black),
                    label = {
                        Text(text = stringResource(R.string.from))
                    },
                    placeholder = {
                        Text(text = fromDate)
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Rounded.CalendarMonth, contentDescription = null)
                    },
                    maxLines = 1,
                    shape = RoundedCornerShape(8.dp)
                )
            }

            OutlinedTextField(
                value = todate,
                onValueChange = {},
                modifier = Modifier.J {
                    setPickerType(PickerType.TO)
                    isDateVisible = true
                }.weight(1f),
                enabled = false,
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = Color.Black),
                label = {
                    Text(text = stringResource(R.string.text_to))
                },
                placeholder = {
                    Text(text = todate)
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Rounded.CalendarMonth, contentDescription = null)
                },
                maxLines = 1,
                shape = RoundedCornerShape(8.dp)
            )
        }

        // Opens the native date picker for the field that was tapped
        LaunchedEffect(isDateVisible) {
            // Runs on every change of the flag but opens only on true; while the flag stays true,
            // another tap changes nothing until the dismiss listener clears it.
            if (isDateVisible) {
                val selected = if (pickerType == PickerType.FROM) calendarFrom else calendarTo
                DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        calender.set(year, month, dayOfMonth)
                        selected.time = calender.time
                        // Calendar months are zero-based, as the dialog reports them, so set()
                        // takes them directly. The pattern gives a dash-separated two-digit day,
                        // two-digit month and four-digit year.
                        val date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calender.time)
                        if (pickerType == PickerType.FROM) {
                            fromDate = date
                        } else {
                            todate = date
                            // Sends the current from text as well, which may still be the initial
                            // parameter or a reset default if no from date was picked.
                            onSelected(fromDate, todate)
                        }
                    },
                    selected.get(Calendar.YEAR),
                    selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // Dismissal covers both cancel and a confirmed pick, so the flag is always
                    // cleared and the next tap can reopen the dialog.
                    setOnDismissListener { isDateVisible = false }
                }.show()
            }
        }
    }
}
