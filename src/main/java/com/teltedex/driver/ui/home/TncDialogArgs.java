/*
 * Immutable pair that holds a MainActivity and a TnC value together.
 */
package com.teltedex.driver.ui.home;

import com.teltedex.driver.data.network.networkDto.response.loginResponse.TnC;

public final class TncDialogArgs {
    public final MainActivity activity;
    public final TnC tnc;

    public TncDialogArgs(MainActivity activity, TnC tnc) {
        this.activity = activity;
        this.tnc = tnc;
    }
}
