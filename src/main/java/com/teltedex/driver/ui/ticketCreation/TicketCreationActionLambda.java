/*
 * Runs one fixed action as a Function0, and the type picks its source. Type 0 passes the CTA of
 * the sheet's first action button to onAction, and type 1 the CTA of the second. Type 2, set by
 * the String constructor, passes that string directly. A null CTA skips the callback, so the
 * shared bsSheetData field holds either sheet data or a string, depending on the type.
 */
package com.teltedex.driver.ui.ticketCreation;

import com.teltedex.driver.data.network.networkDto.response.helpSupport.BsDetailSheetData;
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Button;
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketCreationActionLambda implements Function0 {
    public final int type;
    public final Object bsSheetData;
    public final Function1 onAction;

    /**
     * Only 0 and 1 suit this constructor, because any other type falls to the default branch,
     * which casts bsSheetData to String.
     */
    public TicketCreationActionLambda(BsDetailSheetData bsDetailSheetData, Function1 function1, int i) {
        this.type = i;
        this.bsSheetData = bsDetailSheetData;
        this.onAction = function1;
    }

    public final void runAction() {
        int type = this.type;
        Function1 onAction = this.onAction;
        Object bsSheetData = this.bsSheetData;
        switch (type) {
            case 0: {
                Cta cta = ((Button) ((BsDetailSheetData) bsSheetData).getActionButtons().get(0)).getCta();
                if (cta != null) {
                    onAction.invoke(cta);
                }
                return;
            }
            case 1: {
                // Type 1 needs the sheet to have at least two action buttons, since it reads index
                // 1.
                Cta cta = ((Button) ((BsDetailSheetData) bsSheetData).getActionButtons().get(1)).getCta();
                if (cta != null) {
                    onAction.invoke(cta);
                }
                return;
            }
            default:
                onAction.invoke((String) bsSheetData);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // All three cases call runAction, which does the branching on type itself.
        switch (this.type) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public TicketCreationActionLambda(Function1 function1, String str) {
        this.type = 2;
        this.onAction = function1;
        this.bsSheetData = str;
    }
}
