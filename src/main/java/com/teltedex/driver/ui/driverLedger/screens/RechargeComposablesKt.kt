/*
 * Compose UI for the driver wallet recharge flow: a ring indicator, an action sheet, a balance
 * card, a plan row, the payment screen and the plan screen. Each plan row draws one ReChargePlan;
 * its ring and border follow isSelected, and a tap hands the plan back through onPlanSelected.
 * PaymentScreen keeps the selected plan, a copy of it and the amount field text as chained
 * remembered states, each rebuilt when the one before it changes. It passes those states to its
 * bar and body composables. RechargePlanScreen logs a view event, runs RechargePlanScreenRefresh
 * once and routes its caller's callbacks into the screen body.
 */
@file:JvmName("RechargeComposablesKt")

package com.teltedex.driver.ui.driverLedger.screens

import androidx.camera.core.impl.utils.executor.f_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.text.TextRange
import com.bs.cards.compose.dynamicCard.customClickable as clickableCard
import com.bs.cards.compose.generalUtils.SpacerWidth
import com.bs.cards.compose.generalUtils.ToolBar
import com.bs.cards.ui.theme.themeColor11 as AccentColor
import com.bs.cards.ui.theme.heading2 as amountTextStyle
import com.bs.cards.ui.theme.body as pointsTextStyle
import com.bs.cards.ui.theme.subtitle as labelTextStyle
import com.bs.cards.ui.theme.heading2 as priceTextStyle
import com.bs.cards.ui.theme.themeColor07 as CardBackgroundColor
import com.bs.cards.ui.theme.themeColor21 as CardBorderColor
import com.bs.cards.ui.theme.themeColor11 as EmphasisTextColor
import com.bs.cards.ui.theme.themeColor16 as InactiveColor
import com.bs.cards.ui.theme.themeColor17 as PrimaryTextColor
import com.bs.cards.ui.theme.themeColor16 as SecondaryTextColor
import com.bs.cards.ui.theme.poppinsMedium12
import com.google.firebase.crashlytics.internal.common.f_2.M as hexColor
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker
import app.ledger.state.OfferState
import app.recharge.FetchOfferUiModel
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel

// Circular ring used as the plan selection indicator.
@Composable
fun ColoredDividerLine(
    modifier: Modifier = Modifier,
    color: Color = AccentColor,
    thickness: Float = 2f
) {
    // The ring is a Box with only a circular border and no background, so its inside stays
    // unfilled. The stroke width in dp equals thickness: RechargePlanCard passes 3f when selected
    // and 2f otherwise.
    Box(
        modifier = o1_2.r(modifier, 16f)
            .border(
                width = thickness.dp,
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
fun ShowActionsSheet(
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit = {},
    actions: List<ButtonData>,
    showAccountActions: Boolean
) {
    // ActionButtonsCard builds the buttons from actions, and its result is called with invoke()
    // inside the Card so the buttons compose within it.
    androidx.compose.material3.Card {
        with(ActionButtonsCard(actions, onPositiveClick, showAccountActions) {
            // onNegativeClick goes in as ActionButtonsCard's last argument. Because both callbacks
            // default to {}, the sheet still draws when the caller passes neither.
            onNegativeClick()
        }) { invoke() }
    }
}

@Composable
fun WalletBalanceCard(modifier: Modifier = Modifier, fetchOffer: FetchOfferUiModel) {
    // The outer column holds the 12 dp rounded border, the clip and the background. The caller's
    // modifier is applied only to the inner column, together with 12 dp horizontal and 4 dp
    // vertical padding.
    Column(
        modifier = Modifier.border(width = 1.dp, color = CardBorderColor, shape = RoundedCornerShape(12.dp))
            .wrapContentWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBackgroundColor),
        verticalArrangement = l_2.c,
        horizontalAlignment = retrofit2.a.L
    ) {
        Column(
            modifier = modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
            verticalArrangement = l_2.c,
            horizontalAlignment = retrofit2.a.L
        ) {
            Text(
                fetchOffer.getAmountLabel,
                style = MaterialTheme.typography.labelTextStyle().copy(color = EmphasisTextColor)
            )
            // The rupee sign is joined to the amount by string concatenation, e.g. amount 500
            // renders as ₹500.
            Text(
                "₹" + fetchOffer.amount,
                modifier = Modifier.background(CardBackgroundColor),
                style = MaterialTheme.typography.amountTextStyle().copy(color = SecondaryTextColor)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = retrofit2.a.B
            ) {
                // The driver's and partner's points sit side by side, followed by the coin icon.
                // For example, 20 and 10 render as ₹20 + 10.
                Text(
                    "₹" + fetchOffer.pointsEarnByDriver,
                    modifier = Modifier.background(CardBackgroundColor),
                    style = MaterialTheme.typography.pointsTextStyle().copy(color = EmphasisTextColor)
                )
                Text(
                    "+ " + fetchOffer.pointsEarnByPartner,
                    modifier = Modifier.background(CardBackgroundColor),
                    style = MaterialTheme.typography.pointsTextStyle().copy(color = EmphasisTextColor)
                )
                // With an empty contentDescription, accessibility services get no label for the
                // coin.
                Image(
                    painter = com.bumptech.glide.d_2.J0(R.drawable.ic_coin),
                    contentDescription = "",
                    modifier = o1_2.r(Modifier, 12f)
                )
            }
        }
    }
}

@Composable
fun RechargePlanCard(
    reChargePlanItem: ReChargePlan,
    onPlanSelected: (ReChargePlan) -> Unit = {},
    isSelected: Boolean
) {
    // The whole card is the tap target: clickableCard hands this plan back through onPlanSelected.
    // The border is AccentColor while isSelected is true and CardBorderColor otherwise, and the
    // chain is clipped to the same 12 dp corners as the border.
    Column(
        modifier = o1_2.g(
            Modifier
                .clickableCard { onPlanSelected(reChargePlanItem) }
                .border(
                    width = 1.dp,
                    color = if (isSelected) AccentColor else CardBorderColor,
                    shape = RoundedCornerShape(12.dp)
                )
        ).clip(RoundedCornerShape(12.dp)),
        verticalArrangement = l_2.c,
        horizontalAlignment = retrofit2.a.I
    ) {
        // The left block holds the ring and the pay amount, and the right block holds the recharge
        // totals. This row's background and 12 dp padding sit inside the clipped border.
        Row(
            modifier = o1_2.g(Modifier)
                .background(CardBackgroundColor)
                .padding(12.dp),
            horizontalArrangement = l_2.g,
            verticalAlignment = retrofit2.a.B
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = retrofit2.a.B
            ) {
                // A selected plan gets an AccentColor ring 3f thick; an unselected one gets an
                // InactiveColor ring 2f thick.
                ColoredDividerLine(
                    color = if (isSelected) AccentColor else InactiveColor,
                    thickness = if (isSelected) 3f else 2f
                )
                SpacerWidth(4f)
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = retrofit2.a.I
                ) {
                    // A null payAmountLabel renders as an empty Text rather than being left out.
                    Text(
                        reChargePlanItem.payAmountLabel ?: "",
                        modifier = Modifier.background(CardBackgroundColor),
                        style = MaterialTheme.typography.labelTextStyle().copy(color = PrimaryTextColor)
                    )
                    Row(
                        horizontalArrangement = l_2.a,
                        verticalAlignment = retrofit2.a.B
                    ) {
                        Text(
                            "₹" + reChargePlanItem.amount,
                            modifier = Modifier.background(CardBackgroundColor),
                            style = MaterialTheme.typography.priceTextStyle().copy(color = PrimaryTextColor)
                        )
                        SpacerWidth(8f)
                        // The tag is drawn only when mostPopular is non-null. Its background and
                        // text colours come from tag.style.bgColor and tag.style.color passed
                        // through hexColor, and CircleShape gives it rounded ends.
                        reChargePlanItem.mostPopular?.let { tag ->
                            Text(
                                tag.text,
                                modifier = Modifier
                                    .background(hexColor(tag.style.bgColor), CircleShape)
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                style = MaterialTheme.typography.poppinsMedium12
                                    .copy(color = hexColor(tag.style.color))
                            )
                        }
                    }
                }
            }
            // The right-hand block shows getAmountLabel beside the total recharge, then the pay
            // amount plus partner points with the coin icon.
            Column(
                verticalArrangement = l_2.c,
                horizontalAlignment = retrofit2.a.I
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = retrofit2.a.B
                ) {
                    Text(
                        reChargePlanItem.getAmountLabel ?: "",
                        modifier = Modifier.background(CardBackgroundColor),
                        style = MaterialTheme.typography.labelTextStyle().copy(color = PrimaryTextColor)
                    )
                    Text(
                        "₹" + reChargePlanItem.totalRecharge,
                        modifier = Modifier.background(CardBackgroundColor),
                        style = MaterialTheme.typography.amountTextStyle().copy(color = SecondaryTextColor)
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = retrofit2.a.B
                ) {
                    // This shows the plan's amount beside its partner points, e.g. amount 500 and
                    // pointsEarnByPartner 50 render as ₹500 + 50.
                    Text(
                        "₹" + reChargePlanItem.amount,
                        modifier = Modifier.background(CardBackgroundColor),
                        style = MaterialTheme.typography.pointsTextStyle().copy(color = EmphasisTextColor)
                    )
                    Text(
                        "+ " + reChargePlanItem.pointsEarnByPartner,
                        modifier = Modifier.background(CardBackgroundColor),
                        style = MaterialTheme.typography.pointsTextStyle().copy(color = EmphasisTextColor)
                    )
                    Image(
                        painter = com.bumptech.glide.d_2.J0(R.drawable.ic_coin),
                        contentDescription = "coins",
                        modifier = o1_2.r(Modifier, 12f)
                    )
                }
            }
        }
    }
}

@Composable
fun PaymentScreen(
    modifier: Modifier = Modifier,
    rechargeUiModel: RechargeUiModel,
    fetchOfferUiState: State<*>,
    onAmountChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onOfferClick: (ReChargePlan?) -> Unit,
    onPromoChanged: (String) -> Unit = {},
    onOfferApplied: (String) -> Unit = {},
    onProceedToPayClicked: () -> Unit,
    sendEvent: (key: String, value: String, redirectionUrl: String?) -> Unit
) {
    // Starts with an empty ReChargePlan; the body sets it to the plan the server marks as default
    // on every composition, so that plan is picked as the screen opens.
    val selectedPlanState = remember { f_2.z(ReChargePlan()) }
    // Reading by delegation makes this function recompose when selectedPlanState holds a new
    // value. That new key then rebuilds promoTextState below.
    val selectedPlan by selectedPlanState
    // Despite its name this holds a ReChargePlan. Keyed on selectedPlan, it is rebuilt from the
    // new plan every time selectedPlan changes; a tapped plan row and a typed amount's offer are
    // written to it, and the bottom bar reads it as the selected plan.
    val promoTextState = remember(selectedPlan) { f_2.z(selectedPlan) }
    var promoText by promoTextState
    // This is rebuilt whenever promoText changes, so any text typed into the field is replaced by
    // the new plan's amount.
    val discountTextState = remember(promoText) {
        // A null amount becomes an empty string; e.g. amount 500 gives the text "500" and a length
        // of 3.
        val length = (promoText.amount ?: "").toString().length
        // In that example the selection is TextRange(3, 3), a collapsed cursor after the last
        // digit, so typing continues at the end.
        f_2.z(
            TextFieldValue(
                text = (promoText.amount ?: "").toString(),
                selection = TextRange(length, length)
            )
        )
    }
    // discountText is writable by delegation, but this function only reads it. The bar and body
    // receive discountTextState itself.
    var discountText by discountTextState
    // Remembered once so that the Scaffold's SnackbarHost and the body share the same instance
    // across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Coroutines launched from this scope are cancelled when PaymentScreen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val localFocusManager = LocalFocusManager.current
    // Remembered so that the body and the focus effect below work with the same FocusRequester.
    val focusRequester = remember { FocusRequester() }
    // This effect restarts whenever discountText changes, including on the first composition. Any
    // non-empty text, such as "500" from a preselected plan, calls onProceedToPayClicked; an empty
    // field does nothing.
    LaunchedEffect(discountText) {
        if (discountText.text.isNotEmpty()) {
            onProceedToPayClicked()
        }
    }

    // Requests focus on the amount field when the screen first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The bottom bar's proceed action is wired to onOfferApplied, not onProceedToPayClicked.
    Scaffold(
        modifier = o1_2.g(modifier),
        // The body shows a failed offer's message here.
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            ToolBar(
                title = rechargeUiModel.toolBar.title ?: "",
                onBackIconClick = onBackClicked
            )
        },
        bottomBar = {
            // Its proceed hands on the amount as a whole number.
            AmountInputContent(rechargeUiModel, discountTextState, localFocusManager, onOfferClick, promoTextState,
                { amount: Int -> onOfferApplied(amount.toString()) }, onBackClicked).invoke(currentComposer, 0)
        },
        content = { paddingValues ->
            // The title, the amount field (a typed amount loads its offer, shown in a card), and
            // the plan rows. The body implements the composable type, so it is called, not passed.
            @Suppress("UNCHECKED_CAST")
            PaymentScreenContent(modifier, rechargeUiModel, fetchOfferUiState as State<OfferState>, snackbarHostState,
                focusRequester, discountTextState, { onAmountChanged(it as String) }, promoTextState, coroutineScope,
                selectedPlanState, { onOfferClick(it as ReChargePlan?) }).invoke(paddingValues, currentComposer, 0)
        }
    )
}

/**
 * The plan screen's bottom bar as AmountInputContent draws it: back, and proceed once the amount is
 * a positive whole number.
 */
@Composable
fun AmountEntrySection(onProceed: () -> Unit, onBack: () -> Unit, actions: List<Any?>, enabled: Boolean = false) {
    // filterIsInstance keeps only the ButtonData entries, so nulls and other types in actions are
    // dropped. enabled is forwarded as the card's third argument and stays false unless the caller
    // sets it.
    Column { with(ActionButtonsCard(actions.filterIsInstance<ButtonData>(), onBack, enabled, onProceed)) { invoke() } }
}

@Composable
fun RechargePlanScreen(
    driverWalletRechargeViewModel: WalletLedgerViewModel,
    onPaymentSuccess: (String, String) -> Unit,
    onPaymentError: () -> Unit = {},
    onLoading: () -> Unit,
    onBackClick: (String) -> Unit,
    onPlanSelected: (String) -> Unit
) {
    // Because the key is Unit, the event and the fetch run once when the screen enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        // The !! throws inside the effect if getInstance returns null. The same string serves as
        // the tracking key and the event name, and it is sent with the VIEW event type.
        AnalyticsTracker.getInstance()!!.trackEvent("snp_y232xy", TrackEventRequest(eventName = "snp_y232xy", eventType = TrackingEventType.VIEW.type))
        // The plans the screen draws are fetched as it opens.
        RechargePlanScreenRefresh(driverWalletRechargeViewModel).invoke()
    }
    // Remembered so that the Scaffold's host and the body share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The top and bottom bars are empty, so the body fills the Scaffold and is offset only by
    // paddingValues.
    Scaffold(
        topBar = {},
        bottomBar = {},
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->
            // The caller's callbacks in the body's order: the confirm sheet opens with the amount
            // and the maximum amount, a payment error shows its message, a cancelled payment shows
            // the loader, a payment result goes on untyped.
            @Suppress("UNCHECKED_CAST")
            RechargePlanScreenContent(
                viewModel = driverWalletRechargeViewModel,
                snackbarHostState = snackbarHostState,
                onPaymentError = onPlanSelected,
                onPaymentCancel = onLoading,
                onPaymentSuccess = onBackClick as (Any?) -> Unit,
                coroutineScope = coroutineScope,
                onBackClick = onPaymentError,
                onPlanSelected = { amount, maxAmount -> onPaymentSuccess(amount.toString(), maxAmount.toString()) }
            )(paddingValues)
        }
    )
}
