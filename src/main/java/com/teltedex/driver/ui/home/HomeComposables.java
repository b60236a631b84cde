/*
 * Static holder for the previous-month composable body, under a fixed key.
 */
package com.teltedex.driver.ui.home;

public abstract class HomeComposables {
    public static final androidx.compose.runtime.internal.a previousMonthLambda = new androidx.compose.runtime.internal.a(1514338673, PreviousMonthContent.INSTANCE, false);
}
