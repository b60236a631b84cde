package com.teltedex.driver.ui.nortevex;

import android.webkit.ValueCallback;

/**
 * Receives the page script's result, a String; nothing is done with it.
 */
public final class JsResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
    }
}
