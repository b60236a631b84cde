/*
 * Immutable FaqCallback that holds a FaqFragment and an int position, both fixed at construction
 * and exposed as final fields.
 */
package com.bs.commonattributes.faq;

public final class FaqPageAction implements FaqCallback {

    public final FaqFragment faqFragment;

    public final int position;

    public FaqPageAction(
            FaqFragment faqFragment,
            int position) {
        this.position = position;
        this.faqFragment = faqFragment;
    }

}
