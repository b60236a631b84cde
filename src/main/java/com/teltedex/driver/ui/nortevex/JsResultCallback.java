package com.teltedex.driver.ui.nortevex;

import android.webkit.ValueCallback;

/**
 * Expects a String; any other value type throws ClassCastException on the cast.
 */
public final class JsResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
