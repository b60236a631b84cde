/*
 * Keeps one HelpSupportViewModel reference, set once by the constructor.
 */
package com.teltedex.driver.ui.ticketCreation;

public final class HelpSupportViewModelHolder {
    public final HelpSupportViewModel viewModel;

    public HelpSupportViewModelHolder(HelpSupportViewModel helpSupportViewModel) {
        this.viewModel = helpSupportViewModel;
    }
}
