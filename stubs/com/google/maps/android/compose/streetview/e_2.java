// Stand-in for maps-compose's street-view panorama callback (maps-compose is not served): the
// coroutine waiting for the panorama.
package com.google.maps.android.compose.streetview;

import kotlin.coroutines.Continuation;

public final class e_2 {
    public final Continuation a;

    public e_2(Continuation a) {
        this.a = a;
    }
}
