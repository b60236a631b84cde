/*
 * Handles a click on an issue subcategory option. The two constructors take the same three values
 * in a different order, and that order fixes the type. Type 0 acts only when the option's text
 * chip has a CTA, and then it both closes the sheet and selects the option. Type 1 always selects
 * the option and closes the sheet only if a chip with a CTA exists.
 */
package com.teltedex.driver.ui.ticketCreation;

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory;
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IssueSubCategoryAction implements Function0 {
    public final IssueSubCategory option;
    public final Function1 onCloseSheet;
    public final Function2 onSelectOption;
    public final int type;

    public IssueSubCategoryAction(IssueSubCategory option2, Function1 onCloseSheet2, Function2 onSelectOption2) {
        this.type = 0;
        this.option = option2;
        this.onCloseSheet = onCloseSheet2;
        this.onSelectOption = onSelectOption2;
    }

    public final void handleClick() {
        Function2 function2 = this.onSelectOption;
        Function1 function1 = this.onCloseSheet;
        IssueSubCategory category = this.option;
        switch (this.type) {
            case 0:
                // This branch expects a non-null text chip, since getTextChip() is read without a
                // check.
                if (category.getTextChip().getCta() != null) {
                    function1.invoke(category);
                    // The option is passed with Boolean.TRUE, after the sheet callback has
                    // received it.
                    function2.invoke(category, Boolean.TRUE);
                }
                return;
            default: {
                TextChip textChip = category.getTextChip();
                // A missing chip or CTA only skips closing the sheet, and selection still happens
                // below.
                if (textChip != null && textChip.getCta() != null) {
                    function1.invoke(category);
                }
                function2.invoke(category, Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both types call handleClick, which does the branching on type itself.
        switch (this.type) {
            case 0:
                handleClick();
                return Unit.INSTANCE;
            default:
                handleClick();
                return Unit.INSTANCE;
        }
    }

    /**
     * Listing the Function2 before the Function1 chooses type 1, the path that tolerates a missing
     * chip.
     */
    public IssueSubCategoryAction(IssueSubCategory option2, Function2 onSelectOption2, Function1 onCloseSheet2) {
        this.type = 1;
        this.option = option2;
        this.onSelectOption = onSelectOption2;
        this.onCloseSheet = onCloseSheet2;
    }
}
