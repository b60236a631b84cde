/*
 * Fills four static fields once, at class initialization, each wrapping one stateless singleton
 * Function2 with a fixed integer and false, so every caller gets the same four objects.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.internal.a;

// Composable lambdas for the labels and icons of the from/to date fields.
public abstract class DatePickerComposables {
    public static final a fromDateIconLambda;
    public static final a fromDateLabelLambda;
    public static final a toDateIconLambda;
    public static final a toDateLabelLambda;

    static {
        final FromDateLabel fromDateLabel = FromDateLabel.INSTANCE;
        // Each field has its own fixed integer; the label and icon wrappers differ only in this
        // number and the singleton they wrap.
        fromDateLabelLambda = new a(394775619, fromDateLabel, false);
        fromDateIconLambda = new a(-1264522367, FromDateIcon.INSTANCE, false);
        final ToDateLabel toDateLabel = ToDateLabel.INSTANCE;
        toDateLabelLambda = new a(476363581, toDateLabel, false);
        toDateIconLambda = new a(-7031045, ToDateIcon.INSTANCE, false);
    }
}
