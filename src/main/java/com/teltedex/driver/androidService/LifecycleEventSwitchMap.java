/*
 * Lookup table, indexed by Lifecycle.Event ordinal, that gives ON_STOP the case number 1 and every
 * other event 0.
 */
package com.teltedex.driver.androidService;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // If ON_STOP is missing at run time, the catch keeps class initialization from failing
            // and leaves that slot at 0.
            map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
