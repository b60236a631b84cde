/*
 * Abstract base whose constructor passes null to its superclass; DEFAULT_STATE is zero.
 */
package com.bs.commonattributes.faq;

public abstract class FaqComposeView extends androidx.compose.ui.platform.a {

    protected FaqComposeView() {
        super(null);
    }

    public static final int DEFAULT_STATE = 0;
}
