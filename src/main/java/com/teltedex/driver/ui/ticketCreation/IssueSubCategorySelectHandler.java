/*
 * Reacts to a chosen issue subcategory that has a text chip. It builds a block holding the view
 * model, the subcategory, its chip and the submit callback, then hands that block to i4_2.R with
 * the stored scope.
 */
package com.teltedex.driver.ui.ticketCreation;

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory;
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip;
import com.google.android.gms.internal.measurement.i4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IssueSubCategorySelectHandler implements Function1 {
    public final kotlinx.coroutines.d0_2 scope;
    public final HelpSupportViewModel viewModel;
    public final Function3 onSubmit;

    public IssueSubCategorySelectHandler(kotlinx.coroutines.d0_2 d0_2Var, HelpSupportViewModel helpSupportViewModel, Function3 function3) {
        this.scope = d0_2Var;
        this.viewModel = helpSupportViewModel;
        this.onSubmit = function3;
    }

    @Override
    public final Object invoke(Object obj) {
        IssueSubCategory issueSubCategory = (IssueSubCategory) obj;
        // A null subcategory or a subcategory without a text chip does nothing and still returns
        // Unit.
        if (issueSubCategory != null) {
            TextChip textChip = issueSubCategory.getTextChip();
            if (textChip != null) {
                HelpSupportViewModel helpSupportViewModel = this.viewModel;
                Function3 function3 = this.onSubmit;
                TicketCreationAssistantHomeKt$TicketCreationAssistantHome$6$1$3$1$1$1$1$1$1$1 block = new TicketCreationAssistantHomeKt$TicketCreationAssistantHome$6$1$3$1$1$1$1$1$1$1(helpSupportViewModel, issueSubCategory, textChip, function3, null);
                // The null arguments and the 3 are passed through to i4_2.R as given.
                i4_2.R(this.scope, null, null, block, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
