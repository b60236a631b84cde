/*
 * Packs four no-argument callback bodies into one Function0, chosen by caseId, with the captured
 * objects held in four untyped fields and cast on each invoke. Case 0 launches the hard-update
 * check in a coroutine. Case 1 reports a picked month and year, case 2 applies a dropdown choice,
 * and the fallback computes form validity. Cases 0 to 2 return Unit and the fallback returns a
 * Boolean, so callers have a meaningful result only from the fallback.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.p6_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData
import com.teltedex.driver.ui.home.SnackbarHelper
import com.bs.scannermodule.models.DropDownData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class AppUpdateLambda(
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val caseId: Int,
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                val coroutineScope = capturedB as CoroutineScope
                val appUpdateResponse = capturedC as AppUpdateData
                val bottomSheetScaffoldState = capturedD as p6_2
                val onDismiss = capturedE as () -> Unit
                // launch returns at once, so invoke gives back Unit before expandIfHardUpdate has
                // run; the coroutine belongs to the captured scope.
                coroutineScope.launch {
                    expandIfHardUpdate(appUpdateResponse, bottomSheetScaffoldState, onDismiss)
                }
                Unit
            }
            1 -> {
                val confirmButtonClicked = capturedB as (Any?, Any?) -> Any?
                val months = capturedC as List<*>
                // A month string missing from months makes indexOf return -1, so 0 is reported;
                // the year is passed as whatever readYear returns for the state.
                val month = capturedD as State<*>
                val year = capturedE as MutableState<*>
                // Month index is reported 1-based
                confirmButtonClicked.invoke(months.indexOf(month.value as String) + 1, SnackbarHelper.readYear(year))
                Unit
            }
            2 -> {
                val item = capturedB as DropDownData
                val onItemSelected = capturedC as (DropDownData) -> Any?
                val selectedText = capturedD as MutableState<String>
                val isExpanded = capturedE as MutableState<Boolean>
                val label = item.label
                // A null label shows as empty text; the text is set and the menu closed before
                // onItemSelected runs.
                selectedText.value = label ?: ""
                isExpanded.value = false
                onItemSelected.invoke(item)
                Unit
            }
            else -> {
                val dropDownSelectedText = capturedB as State<String>
                val audioFile = capturedC as State<String>
                val uploadedFile = capturedD as State<String?>
                val remark = capturedE as State<TextFieldValue>
                // Valid when a dropdown option is chosen and an audio file, an uploaded file or a remark is given
                var isValid = true
                if (dropDownSelectedText.value.isNotEmpty()) {
                    if (audioFile.value.isEmpty()) {
                        if (uploadedFile.value.isNullOrEmpty() && remark.value.annotatedString.text.isEmpty()) {
                            isValid = false
                        }
                    }
                } else {
                    isValid = false
                }
                // Example: with an option chosen, audio empty, uploadedFile null and remark blank,
                // the result is false; adding any remark makes it true.
                isValid
            }
        }
    }
}
