package com.teltedex.driver.ui.customCompose;

import android.os.Handler;

import androidx.compose.runtime.a3_2;
import androidx.compose.runtime.i0;

public final class HandlerCleanupEffect implements i0 {
    public final a3_2 handlerState;
    public final int mode;

    @Override
    public final void dispose() {
        // Both modes do the same thing. Passing null removes every pending callback and message,
        // so none of them runs after disposal.
        switch(mode){
            case 0:
                ((Handler)this.handlerState.getValue()).removeCallbacksAndMessages(null);
                break;
            default:
                ((Handler)this.handlerState.getValue()).removeCallbacksAndMessages(null);
                break;
        }
    }

    public HandlerCleanupEffect(final a3_2 handlerState, int mode) {
        this.mode = mode;
        this.handlerState = handlerState;
    }
}
