/*
 * Draws the recharge payment body: a titled amount field with a rupee icon, an offer area driven
 * by the fetch state, and a list of recharge plans. The class is called with padding, a Composer
 * and change flags, and forwards them to a composable wrapper that lays everything out. Typed
 * input reaches ScreenLambda along with the amount and offer states. A successful fetch copies its
 * numbers into offerState, and the plan list gets those same states through LedgerEventCallback.
 * All mutable state is passed in by the caller and shared with those callbacks, so their writes
 * and this body's writes land in the same holders.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltedex.driver.R
import com.teltedex.driver.ui.account.ScreenLambda
import com.teltedex.driver.ui.driverLedger.LedgerEventCallback
import com.bs.cards.compose.generalUtils.HorizontalSpacer
import com.bs.cards.compose.generalUtils.VerticalSpacer
import com.bs.cards.ui.theme.themeColor17 as IconTint
import com.bs.cards.ui.theme.poppinsBold20 as amountText
import com.bs.cards.ui.theme.titleStyle as titleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel
import app.ledger.state.OfferError
import app.ledger.state.OfferState
import app.ledger.state.OfferSuccess
import state.OfferStates
import com.bs.cards.ui.theme.themeColor07 as ScreenBackground
import com.bs.cards.ui.theme.themeColor17 as TextPrimary

/**
 * All values are fixed at construction; the same MutableState instances are read here and handed
 * to ScreenLambda and LedgerEventCallback.
 */
class PaymentScreenContent(
        val modifier: Modifier,
        val ledgerData: RechargeUiModel,
        val fetchState: State<OfferState>,
        val snackbarHostState: SnackbarHostState,
        val focusRequester: FocusRequester,
        val amountState: MutableState<TextFieldValue>,
        val onAmountChanged: Function1<Any?, Unit>,
        val offerState: MutableState<ReChargePlan>,
        val coroutineScope: CoroutineScope,
        val selectedOfferState: MutableState<ReChargePlan>,
        val onOfferClick: Function1<Any?, Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {

    // A composable lambda is compiled to a function that also takes the composer and change flags
    // (a ComposableLambda; Kotlin's cast to Function3 takes its arity for 2 and refuses it)
    private val content: @Composable (PaddingValues) -> Unit = { padding -> Content(padding) }

    /**
     * Passes the composer and flags through unchanged, so Content runs inside the caller's
     * composition.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(padding, composer, changed)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        // Sets the extra top offset: a 780 dp screen gives 780 / 15 = 52 dp, and integer division
        // turns 800 into 53.
        val screenHeight = LocalConfiguration.current.screenHeightDp
        // Modifier order matters: the given padding applies first, then the fill, then the top
        // offset, and the background is drawn only inside those paddings.
        Column(
                modifier =
                        modifier
                                .padding(padding)
                                .fillMaxSize()
                                .padding(top = (screenHeight / 15).dp)
                                .background(ScreenBackground),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // A null title shows as an empty string.
                Text(
                        text = ledgerData.enterAmountField.title ?: "",
                        style = MaterialTheme.typography.titleText.copy(color = TextPrimary)
                )
                VerticalSpacer(4.dp)
                Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                            painter = painterResource(id = R.drawable.ic_rupee_primary),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(IconTint)
                    )
                    HorizontalSpacer(4)
                    // The field shows amountState and is limited to 2 to 100 dp wide; the
                    // NumberPassword keyboard type asks for a digits-only keyboard.
                    BasicTextField(
                            value = amountState.value,
                            onValueChange =
                                    remember(amountState, onAmountChanged, offerState) {
                                        // Inside remember keyed on these three values, so a new
                                        // callback is built only when one of them changes.
                                        ScreenLambda(onAmountChanged, amountState, offerState)
                                    },
                            modifier =
                                    Modifier.focusRequester(focusRequester)
                                            .widthIn(min = 2.dp, max = 100.dp),
                            textStyle =
                                    MaterialTheme.typography.amountText.copy(
                                            color = TextPrimary,
                                            fontSize = 32.sp,
                                            textAlign = TextAlign.Start
                                    ),
                            keyboardOptions =
                                    KeyboardOptions.Default.copy(
                                            keyboardType = KeyboardType.NumberPassword
                                    ),
                            singleLine = true
                    )
                }
                // Reading fetchState.value here subscribes this body to fetch changes; Initial and
                // Loading draw nothing.
                when (fetchState.value) {
                    OfferStates.Initial -> {}
                    is OfferError -> {
                        // Reads the state again with an explicit cast, because a State property
                        // value cannot be smart-cast.
                        val message = (fetchState.value as OfferError).message
                        // Keyed on the host only, so a later error with a new message shows
                        // nothing while this branch stays composed. Leaving the branch and
                        // entering it again runs the effect once more.
                        LaunchedEffect(snackbarHostState) {
                            // Launched in the outer scope, so the snackbar keeps going even if the
                            // effect is cancelled when the branch leaves composition.
                            coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                        }
                    }
                    OfferStates.Loading -> {}
                    is OfferSuccess -> {
                        VerticalSpacer(8.dp)
                        val rechargeOfferUI = (fetchState.value as OfferSuccess).fetchOfferModel
                        // Runs once per offer, so a plan picked after it is not written over. Only
                        // amount, total recharge and driver points are copied; other ReChargePlan
                        // fields keep their defaults.
                        LaunchedEffect(rechargeOfferUI) {
                            offerState.value =
                                    ReChargePlan(
                                            amount = rechargeOfferUI.amount,
                                            totalRecharge = rechargeOfferUI.totalRecharge,
                                            pointsEarnByDriver = rechargeOfferUI.pointsEarnByDriver
                                    )
                        }
                        // Drawn on every composition in the success state, including the first
                        // one, before the effect above has written offerState.
                        WalletBalanceCard(fetchOffer = rechargeOfferUI)
                    }
                }
            }
            VerticalSpacer(22.dp)
            // With an empty plan list, neither the list nor selectedOfferState is touched.
            if (ledgerData.listOfPlan.isNotEmpty()) {
                // Falls back to an empty plan when none is marked as selected
                val selectedPlan = ledgerData.listOfPlan.firstOrNull { it.isDefaultSelected } ?: ReChargePlan()
                // Written during composition, so every recomposition of this body sets
                // selectedOfferState back to the default plan. Any other value stored there is
                // replaced.
                selectedOfferState.value = selectedPlan
                // Reuses the outer modifier, so whatever it carries applies to the list as well;
                // LedgerEventCallback supplies the list's items.
                LazyColumn(
                        modifier = modifier.background(ScreenBackground),
                        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = LedgerEventCallback(ledgerData, amountState, offerState, onOfferClick)
                )
            }
        }
    }
}
