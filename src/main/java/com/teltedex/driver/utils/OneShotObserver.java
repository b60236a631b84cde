/*
 * Forwards only the first change from a LiveData source to a wrapped observer, then detaches
 * itself.
 */
package com.teltedex.driver.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final LiveData source;
    public final Observer observer;

    public OneShotObserver(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        // Removing first means a value the inner observer sets on the same source is not delivered
        // back here.
        source.removeObserver(this);
        observer.onChanged(t);
    }
}
