/*
 * Composable body that reads the ledger state's actions and the current amount text, decides
 * whether a positive whole-number amount has been entered, and passes both to
 * RechargeComposablesKt.AmountEntrySection. The focus manager, focused state, amount state and
 * callbacks captured at construction travel on inside a ProceedToPayAction and a second callback
 * object, so this class only routes them.
 */
package com.teltedex.driver.ui.driverLedger.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import app.recharge.RechargeUiModel;

import java.math.BigInteger;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountInputContent implements Function2 {
   public final MutableState focusedState;
   public final Function1 onSubmit;
   public final Function1 onAmountChanged;
   public final Function0 onFocusLost;
   public final FocusManager focusRequester;
   public final MutableState amountField;
   public final RechargeUiModel ledgerState;

   public AmountInputContent(RechargeUiModel ledgerState, MutableState amountField, FocusManager focusRequester, Function1 onAmountChanged, MutableState focusedState, Function1 onSubmit, Function0 onFocusLost) {
      this.ledgerState = ledgerState;
      this.amountField = amountField;
      this.focusRequester = focusRequester;
      this.onAmountChanged = onAmountChanged;
      this.focusedState = focusedState;
      this.onSubmit = onSubmit;
      this.onFocusLost = onFocusLost;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // When the changed flags masked with 11 equal 2 and the composer reports it is skipping, the
      // previous output is kept and nothing is emitted.
      if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         List actions = this.ledgerState.getActions();
         MutableState amount = this.amountField;
         boolean hasAmount;
         // The actions are enabled only for a positive amount
         if (((TextFieldValue)amount.getValue()).getAnnotatedString().getText().length() > 0 && (new BigInteger(((TextFieldValue)amount.getValue()).getAnnotatedString().getText())).compareTo(new BigInteger("0")) > 0) {
            hasAmount = true;
         } else {
            hasAmount = false;
         }

         boolean enabled = hasAmount;
         // The actions and the enabled flag come from reads made in this invocation, so a new
         // amount or action list takes effect on the next call.
         RechargeComposablesKt.AmountEntrySection(new ProceedToPayAction(this.focusRequester, this.onAmountChanged, this.ledgerState, this.focusedState, this.onSubmit, this.amountField), new com.applandeo.materialcalendarview.a(6, this.focusRequester, this.onFocusLost), actions, enabled, (Composer)composer, 512, 0);
         return Unit.INSTANCE;
      }
   }
}
