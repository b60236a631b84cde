/*
 * Static holders that wrap three singleton composable bodies, for the snackbar host, the lazy
 * loader and the home item, each under a fixed integer key.
 */
package com.teltedex.driver.ui.home;

public abstract class HomeComposableLambdas {

    public static final androidx.compose.runtime.internal.a snackbarHostLambda = new androidx.compose.runtime.internal.a(1809867623, SnackbarHostContent.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lazyLoaderLambda = new androidx.compose.runtime.internal.a(1153849842, LazyLoaderItem.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a homeItemLambda = new androidx.compose.runtime.internal.a(813714002, HomeItemComposable.INSTANCE, false);
}
