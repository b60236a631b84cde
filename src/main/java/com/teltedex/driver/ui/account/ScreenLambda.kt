/*
 * Carries one of six callback bodies in a single Function1, picked by caseId, with the captured
 * objects held in three untyped fields and cast back to their expected types on each invoke. The
 * two secondary constructors fix caseId at 5 and 2 and map their arguments onto the fields; the
 * other cases need the primary constructor. The argument p1 is the event value: edited amount
 * text, a list or grid scope, a chosen date range or a polling HTTP response. Only the fallback
 * case ignores it.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.polling.PaymentPollingSuccessResponse
import com.teltedex.driver.data.network.networkDto.response.profile.ProfileData
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.ui.driverLedger.filterTypes
import com.teltedex.driver.ui.invoice.InvoiceType
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.google.gson.Gson
import com.google.gson.b

import app.helpsupport.state.HelpSupportUiState
import retrofit2.Response
import state.UpiPollingState
import app.recharge.ReChargePlan

import org.json.JSONObject

/**
 * Field names follow capture slots, not meaning: each case decides what capturedB, capturedC and
 * capturedD hold, and a mismatched object shows up only as a ClassCastException when invoke runs.
 */
class ScreenLambda(
    val capturedB: Any?,
    val caseId: Int,
    val capturedC: Any?,
    val capturedD: Any?,
) : Function1<Any?, Unit> {

    /**
     * caseId 5 has no branch of its own, so it runs the else case, where capturedC must accept a
     * String and capturedD must take no arguments.
     */
    constructor(capturedB: State<*>, capturedD: Function0<*>, capturedC: Function1<*, *>) :
            this(capturedB, 5, capturedC, capturedD)

    /**
     * Builds the amount-input callback (caseId 2); the parameter order differs from the field
     * order, so the first argument lands in capturedC.
     */
    constructor(capturedC: Function1<*, *>, capturedB: MutableState<*>, capturedD: MutableState<*>) :
            this(capturedB, 2, capturedC, capturedD)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseId) {
            2 -> {
                val calculateOffer = capturedC as (Any?) -> Unit
                val amount = capturedB as MutableState<TextFieldValue>
                val selectedThreshold = capturedD as State<ReChargePlan>

                // Strips every non-digit, so pasted "1,50a0" becomes "1500".
                val filtered = (p1 as TextFieldValue).annotatedString.text.replace(Regex("\\D"), "")

                // Digits only, capped below 200000; an empty input still clears the field
                if (filtered.isNotEmpty()) {
                    // toLongOrNull returns null for a digit string too long for a Long, which maps
                    // to Long.MAX_VALUE and is rejected like any value of 200000 or more; a
                    // rejected edit leaves amount unchanged, so the field keeps its previous text.
                    // Example: "199999" is accepted, "200000" is not.
                    if ((filtered.toLongOrNull() ?: Long.MAX_VALUE) < 200000) {

                        // The selection collapses to the end of the filtered text, so the cursor
                        // follows the last digit.
                        amount.value = TextFieldValue(
                            filtered,
                            TextRange(filtered.length, filtered.length)
                        )
                    }
                } else {
                    amount.value = TextFieldValue(
                        filtered,
                        TextRange(filtered.length, filtered.length)
                    )
                }

                // The offer is recalculated from the field's current value, which may be the old
                // one after a rejected edit; an empty field always sends "0".
                if (amount.value.annotatedString.text.isEmpty()) {
                    calculateOffer.invoke(amount.value.annotatedString.text.ifEmpty { "0" })
                } else {
                    // A non-empty amount triggers recalculation only when it differs numerically
                    // from the selected plan's amount, so "0500" matches a plan of 500 and sends
                    // nothing; a null plan amount never matches, so it always triggers.
                    if (selectedThreshold.value.amount?.toBigInteger() != amount.value.annotatedString.text.toBigInteger()) {
                        calculateOffer.invoke(amount.value.annotatedString.text.ifEmpty { "0" })
                    }
                }
            }

            0 -> {
                val profileData = capturedB as ProfileData
                val navigate = capturedC as (Any?) -> Unit
                val logout = capturedD as () -> Unit
                val lazyListScope = p1 as LazyListScope
                val navigationTiles = profileData.navigationTiles
                if (navigationTiles != null) {
                    // One row per navigation tile, each given the same navigate callback; a null
                    // tile list adds no rows.
                    lazyListScope.items(navigationTiles) { tile: TileItemData ->
                        ProfileTileItem(tile, navigate)
                    }
                }
                // The logout row is appended after the tiles in every case, so it stays last even
                // when there are no tiles.
                lazyListScope.item {
                    LogoutItem(logout)
                }
            }
            1 -> {
                val selectedDate = capturedB as MutableState<DateValue>
                val dateText = capturedC as MutableState<String>
                val showDateFilterSheet = capturedD as MutableState<Boolean>
                p1 as DateValue
                // Stores the picked range, builds the label by joining retrofit2.a.B of its from
                // and to values with " - ", then clears the sheet flag.
                selectedDate.value = p1
                dateText.value = retrofit2.a.B(p1.from) + " - " + retrofit2.a.B(p1.to)
                showDateFilterSheet.value = false
            }
            3 -> {
                val headers = capturedB as HashMap<*, *>
                val viewModel = capturedD as WalletLedgerViewModel
                // Every outcome is reported through this flow with tryEmit, whose result is not
                // checked.
                val paymentPollingFlow = viewModel.mutableUpiPollingState
                val response = p1 as Response<String>

                try {
                    headers.toString()
                    JSONObject(response.body()).toString()

                    // A null or non-JSON body throws here, which lands in the catch block and
                    // emits the generic error.
                    val modifiedJson = JSONObject(response.body())
                    // A missing "success" key is handled like false and falls through to the error
                    // branch.
                    if (modifiedJson.has("success") && modifiedJson.getBoolean("success")) {
                        if (modifiedJson.has("data")) {
                            val dataJsonObject = modifiedJson.getJSONObject("data")
                            // Only the statuses "failed" and "success" are acted on; any other
                            // status, or a missing data object, emits nothing and does not call
                            // stopPolling.
                            if (dataJsonObject.has("status") && dataJsonObject.getString("status") == "failed") {

                                // Polling is stopped before the state is emitted, for both the
                                // failed and the success outcome.
                                viewModel.stopPolling()
                                if (dataJsonObject.has("title")) {
                                    // "message" is read without a has check, so if it is absent
                                    // the read throws and the generic error is emitted instead;
                                    // the title falls back to "Payment Failed!" when absent.
                                    paymentPollingFlow.tryEmit(
                                        UpiPollingState.Error(
                                            dataJsonObject.getString("message"), dataJsonObject.getString("title")))
                                }else{
                                    paymentPollingFlow.tryEmit(
                                        UpiPollingState.Error(
                                            dataJsonObject.getString("message"), "Payment Failed!"))
                                }
                            } else if (dataJsonObject.has("status") && dataJsonObject.getString("status") == "success") {
                                viewModel.stopPolling()
                                // The whole response object, not just data, goes to Gson().b with
                                // the target class, and the result is cast to
                                // PaymentPollingSuccessResponse.
                                val data =
                                    Gson().b(
                                        PaymentPollingSuccessResponse::class.java,
                                        modifiedJson.toString()
                                    ) as PaymentPollingSuccessResponse
                                paymentPollingFlow.tryEmit(UpiPollingState.Success(data))
                            }
                        }
                    }else  {
                        // On an unsuccessful response the error object's detail becomes the
                        // message, and no title is passed.
                        if (modifiedJson.has("error")) {
                            val errorJsonObject = modifiedJson.getJSONObject("error")
                            paymentPollingFlow.tryEmit(
                                UpiPollingState.Error(errorJsonObject.getString("detail")))
                        } else {
                            paymentPollingFlow.tryEmit(
                                UpiPollingState.Error("Something went wrong", "Please try again"))
                        }
                    }

                }catch (e: Exception) {
                    // Any exception, including a lookup of a missing key or a failed cast, ends
                    // here with the generic error; stopPolling is not called on this path.
                    paymentPollingFlow.tryEmit(
                        UpiPollingState.Error("Something went wrong", "Please try again"))
                    e.printStackTrace()
                }
            }
            4 -> {
                val itemList = capturedB as List<*>
                val isSelectedList = capturedC as SnapshotStateList<*>
                val selectedItem = capturedD as MutableState<*>
                val lazyGridScope = p1 as LazyGridScope
                // One grid cell per entry in itemList; each cell gets the same selection list and
                // selected-item state plus its own index, and the casts run when each cell is
                // composed.
                lazyGridScope.items(itemList.size) { index ->
                    filterTypes(isSelectedList as SnapshotStateList<Boolean>, index, itemList as List<InvoiceType>, selectedItem as MutableState<InvoiceType>)
                }
            }
            else -> {
                val state = capturedB as State<HelpSupportUiState>
                val finish = capturedD as () -> Unit
                val openTicketListing = capturedC as (String) -> Unit
                // When no existing ticket is recorded, openTicketListing receives an empty string;
                // it is always called before finish.
                val ticketError = state.value.ticketFormState.ticketCreationState.alreadyExists
                val ticketId = ticketError?.ticketId
                openTicketListing(ticketId ?: "")
                finish.invoke()
            }
        }
    }
}
