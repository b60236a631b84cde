/*
 * Cleanup object for a Compose disposable effect: on dispose it removes every pending callback and
 * message from the Handler stored in handlerState.
 */
package com.teltedex.driver.ui.customCompose;

import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

public final class HandlerCleanupEffect implements DisposableEffectResult {
    public final State handlerState;
    public final int mode;

    @Override
    public final void dispose() {
        // Both branches are identical, so mode changes nothing.
        switch(mode){
            case 0:
                ((Handler)this.handlerState.getValue()).removeCallbacksAndMessages(null);
                break;
            default:
                ((Handler)this.handlerState.getValue()).removeCallbacksAndMessages(null);
                break;
        }
    }

    public HandlerCleanupEffect(final State handlerState, int mode) {
        this.mode = mode;
        this.handlerState = handlerState;
    }
}
