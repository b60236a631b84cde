/*
 * Holds one composable wrapper around the shared BackIconLambda, created once when the class
 * loads.
 */
package com.teltedex.driver.ui.language;

public abstract class LanguageComposables {
    public static final androidx.compose.runtime.internal.a backIconContent;

    static {
        backIconContent = new androidx.compose.runtime.internal.a(411182206, BackIconLambda.instance, false);
    }
}
