/*
 * Runs one of five flows for a one-argument callback, chosen by the action code: finishing a
 * wallet payment collection, filling a lazy list with recharge plan cards, registering the
 * language list route, setting up a file upload view, and handling a ticket success call to
 * action. The three stored values primary, secondary and extra hold different types in each branch
 * and are cast on every call, as is p1, so a mismatch throws ClassCastException. The shared
 * callback receives the branch's result, such as a parsed order, a chosen plan or a Cta.
 */
package com.teltedex.driver.ui.driverLedger

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.driverLedger.screens.PlanSelectionHandler
import com.teltedex.driver.ui.driverLedger.screens.RechargePlanCard
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.language.LanguageRouteContentLambda
import com.teltedex.driver.ui.language.LanguageRoutes
import com.teltedex.driver.ui.language.LanguageViewModel
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.ui.ticketCreation.ImagePickerCallback
import com.bs.forms.uploadview.BSCustomFileUploadView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel

/**
 * One-argument callback shared by several screens; [action] selects the behaviour.
 */
class LedgerEventCallback(
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
    private val callback: Function1<Any?, Unit>,
    private val action: Int,
) : (Any?) -> Unit {
    /**
     * This slot order puts a view model in primary and a function in secondary, which fits the
     * language branch and the default branch.
     */
    constructor(
        viewModel: ViewModel,
        function: () -> Unit,
        callback: Function1<Any?, Unit>,
        extra: Any?,
        action: Int
    ) :
            this(viewModel, function, extra, callback, action)

    /**
     * Puts the text field state in primary, the model in secondary and the selection in extra, and
     * always selects action 1, the plan list branch.
     */
    constructor(
        rechargeUiModel: RechargeUiModel,
        textFieldValue: MutableState<*>,
        selectedItem: MutableState<*>,
        callback: Function1<Any?, Unit>
    ) :
            this(textFieldValue, rechargeUiModel, selectedItem, callback, 1)

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val showProgress = primary as MutableState<Any?>
                val viewModel = secondary as WalletLedgerViewModel
                val navController = extra as NavHostController
                val data = p1 as CollectPaymentResponseData?
                showProgress.value = false
                if (data != null) {
                    // The raw response is stored in the view model before the meta is parsed, so
                    // it is kept even when parsing fails.
                    viewModel.collectPaymentData.value = data
                    // Re-serialise the untyped meta payload and read it back as an order; unparsable meta yields null.
                    val order = try {
                        val gson = Gson()
                        gson.fromJson<OrderResponseData>(
                            gson.toJson(data.meta),
                            object : TypeToken<OrderResponseData>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // The callback runs only for a parsed order; a null response or unparsable
                    // meta produces no callback.
                    order?.let { callback(it) }
                }
            }

            1 -> {
                val rechargeUiModel = secondary as RechargeUiModel
                val textFieldValue = primary as MutableState<Any?>
                val selectedItem = extra as MutableState<Any?>
                val lazyListScope = p1 as LazyListScope
                // Emits one RechargePlanCard per plan, and each item shares the same text field
                // state, selection state and callback.
                lazyListScope.items(rechargeUiModel.listOfPlan) { plansItem ->
                    val onSelected = remember(textFieldValue, selectedItem, callback) {
                        PlanSelectionHandler(callback, textFieldValue as MutableState<TextFieldValue>, selectedItem as MutableState<ReChargePlan?>)
                    }
                    // A card is drawn as selected when the selection state equals this plan.
                    RechargePlanCard(plansItem, onSelected, selectedItem.value == plansItem)
                }
            }

            2 -> {
                val viewModel = primary as LanguageViewModel
                val onExit = secondary as () -> Unit
                val state = extra as State<Any?>
                val navGraphBuilder = p1 as NavGraphBuilder
                navGraphBuilder.composable(route = LanguageRoutes.LANGUAGE_LIST_SCREEN.route) {
                    // Draws the language list content with this route's scope and back stack
                    // entry, forwarding the shared callback and state.
                    LanguageRouteContentLambda(viewModel, onExit, callback, state).invoke(this, it, currentComposer, 0)
                }
            }

            3 -> {
                val data = primary as String?
                val label = secondary as String
                val chooseFile = extra as () -> Unit
                (p1 as BSCustomFileUploadView).apply {
                    // A null path leaves the current image untouched, an empty string clears it,
                    // and any other value is shown as the captured image.
                    if (data != null) {
                        if (data.isNotEmpty()) setCapturedImage(data) else clearImage()
                    }
                    // One image at most.
                    maxFileCount = 1L
                    val infoMessage = binding.infoMessage as AppCompatTextView
                    // Visibility is written only when the info message is not already GONE.
                    if (infoMessage.visibility != View.GONE) {
                        infoMessage.visibility = View.GONE
                    }
                    (binding.uploadImageView as AppCompatTextView).text = label
                    // Tapping the view's action goes through ImagePickerCallback, which is given
                    // both the chooser and the shared callback.
                    setActionClick(ImagePickerCallback(chooseFile, callback))
                }
            }

            else -> {
                val viewModel = primary as HelpSupportViewModel
                val finish = secondary as () -> Unit
                val navController = extra as NavHostController
                val cta = p1 as Cta
                // The click is tracked through the help view model before anything else happens.
                viewModel.sendEvent(
                    TrackEventRequest(
                        eventName = "TicketSuccess_OpenTicket_Click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "TicketCreationSuccess"
                    )
                )
                // The finish function runs before the Cta is acted on.
                finish.invoke()
                // Only composeScreen Ctas navigate, using intent as the route; a composeScreen Cta
                // with a null intent does nothing further, and every other type is passed to the
                // callback.
                if (cta.type == "composeScreen") {
                    cta.intent?.let { navController.navigate(it) }
                } else {
                    callback(cta)
                }
            }
        }
    }
}
