package com.teltedex.driver.utils;

import androidx.lifecycle.k0;
import androidx.lifecycle.r0_2;

public final class OneShotObserver implements r0_2 {
    public final k0 source;
    public final r0_2 observer;

    public OneShotObserver(androidx.room.g0_2 source, androidx.camera.camera2.internal.b0_2 observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        source.j(this);
        observer.onChanged(t);
    }
}
