/*
 * Clears part of a HelpSupportViewModel's state on dispose, and the stored type chooses which
 * part. Type 0 resets the screen, input, selection and sheet. Type 1 resets only the sheet, type 2
 * clears the selection, and any other value resets the ticket state.
 */
package com.teltedex.driver.ui.ticketCreation;

public final class HelpSupportDisposableEffect implements androidx.compose.runtime.i0 {
    public final int type;
    public final HelpSupportViewModel viewModel;

    public HelpSupportDisposableEffect(HelpSupportViewModel helpSupportViewModel, int i) {
        this.type = i;
        this.viewModel = helpSupportViewModel;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                this.viewModel.resetScreenState();
                HelpSupportViewModel helpSupportViewModel = this.viewModel;
                helpSupportViewModel.resetInputState();
                helpSupportViewModel.resetSelectionState();
                helpSupportViewModel.resetSheetState();
                return;
            case 1:
                this.viewModel.resetSheetState();
                return;
            case 2:
                // Passing null clears the current selection rather than choosing a new one.
                this.viewModel.updateSelection(null);
                return;
            default:
                this.viewModel.resetTicketState();
                return;
        }
    }
}
