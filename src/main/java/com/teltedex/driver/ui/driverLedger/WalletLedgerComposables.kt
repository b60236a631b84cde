/*
 * Compose pieces for the wallet ledger screens. WalletLedgerComposables has one entry per
 * navigation destination; each builds a content object and renders it with the current
 * NavBackStackEntry. The success sheet and the filterTypes chip are plain composables. All filter
 * chips share one SnapshotStateList of selection flags, so a single click updates every chip's
 * colour.
 */
package com.teltedex.driver.ui.driverLedger

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.applandeo.materialcalendarview.a
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.repository.ValidationLambda
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.invoice.InvoiceType
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.themeColor07
import com.bs.cards.ui.theme.themeColor11
import com.bs.cards.ui.theme.themeColor17
import com.bs.cards.ui.theme.themeColor21
import com.bumptech.glide.d_2

@Composable
fun addWalletSuccessUISection(
    onSuccessCallback: () -> Unit,
    viewModel: WalletLedgerViewModel,
    paymentAction: () -> Unit
)
{
    // Keyed on Unit, the effect is set up once when this section enters composition and disposed
    // when it leaves. Its dispose result is whatever ValidationLambda(9) returns for this scope.
    DisposableEffect(Unit) { ValidationLambda(9)(this) as DisposableEffectResult }
    // System back calls onSuccessCallback, the same callback that is wrapped and handed to d_2.h
    // below.
    BackHandler { onSuccessCallback() }
    d_2.h(
        viewModel.selectedPlan,
        viewModel.khataRechargeMeta.value,
        { onSuccessCallback() },
        a(2, viewModel, paymentAction)
    )
}

@SuppressLint("MutableCollectionMutableState")
@Composable
fun filterTypes(
    selectedStates: SnapshotStateList<Boolean>,
    index: Int,
    items: List<InvoiceType>,
    selectData: MutableState<InvoiceType>
) {
    // index must be valid for both selectedStates and items. Colours come from this chip's own
    // flag, so the chip recomposes whenever that flag changes.
    val isSelected = selectedStates[index]
    val background = if (isSelected) themeColor11 else themeColor21
    val textColor = if (isSelected) themeColor07 else themeColor17
    // The outer 4.dp padding comes before background and click, so the gap around each chip is
    // neither coloured nor clickable. The inner 8.dp sits inside the coloured area.
    Box(modifier = Modifier
        .padding(4.dp)
        .background(background)
        .noInteractionClick {
            // A click marks this entry as selected and clears the other entries in
            // selectedStates.
            selectData.value = items[index]
            // With three chips, clicking index 1 leaves selectedStates as false, true, false, even
            // if index 1 was already selected.
            for (i in selectedStates.indices) selectedStates[i] = i == index
        }
        .padding(8.dp)
    ) {

        Text(
            text = items[index].label,
            style = AppTypography.poppinsSemiBold12(MaterialTheme.typography),
            color = textColor
        )

    }

}

/** What a payment status sheet shows: the UPI payment still being polled, or its failure. */
enum class PaymentStatus { InProgress, Failed }

/** The ledger graph's destinations, each drawn by the content class of the same name. */
class WalletLedgerComposables {

    /**
     * The package-qualified name makes this call construct the top-level WalletRechargeNavContent
     * class rather than resolve to this same-named member. The content object is rebuilt on every
     * recomposition and rendered with the given back-stack entry.
     */
    @Composable
    fun WalletRechargeNavContent(
        viewModel: WalletLedgerViewModel,
        onBack: () -> Unit,
        navController: NavHostController,
        onPaymentResult: (OrderResponseData) -> Unit,
        context: Context,
        entry: NavBackStackEntry
    ) = com.teltedex.driver.ui.driverLedger.WalletRechargeNavContent(
        viewModel, onBack, navController, onPaymentResult, context
    ).render(entry)

    /**
     * A second overload for the same class, taking speech start and stop callbacks instead of
     * onBack and context. Its parameter order differs from the constructor's, so positional
     * callers must follow this list.
     */
    @Composable
    fun WalletRechargeNavContent(
        stopSpeaking: () -> Unit,
        textToSpeech: (String) -> Unit,
        viewModel: WalletLedgerViewModel,
        onPaymentResult: (OrderResponseData) -> Unit,
        navController: NavHostController,
        entry: NavBackStackEntry
    ) = com.teltedex.driver.ui.driverLedger.WalletRechargeNavContent(
        stopSpeaking, textToSpeech, viewModel, onPaymentResult, navController
    ).render(entry)

    /**
     * The status goes over as its ordinal: InProgress as 0 and Failed as 1. Reordering
     * PaymentStatus therefore changes what the sheet shows.
     */
    @Composable
    fun PaymentStatusSheetContent(
        paymentStatus: PaymentStatus,
        navController: NavHostController,
        viewModel: WalletLedgerViewModel,
        entry: NavBackStackEntry
    ) = com.teltedex.driver.ui.driverLedger.PaymentStatusSheetContent(
        paymentStatus.ordinal, navController, viewModel
    ).renderSheet(entry)

    /**
     * closeOnClick becomes both the back action and the close callback, and finish is passed on as
     * paymentAction.
     */
    @Composable
    fun PaymentSuccessSheetContent(closeOnClick: () -> Unit, viewModel: WalletLedgerViewModel, finish: () -> Unit) =
        addWalletSuccessUISection(closeOnClick, viewModel, finish)
}
