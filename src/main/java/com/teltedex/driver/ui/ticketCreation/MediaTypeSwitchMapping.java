/*
 * Builds, once, a table from MediaType ordinals to switch case numbers.
 */
package com.teltedex.driver.ui.ticketCreation;

import com.teltedex.driver.ui.ticketCreation.state.MediaType;

/**
 * Ordinal lookup table used by switches over MediaType.
 */
public abstract class MediaTypeSwitchMapping {
    public static final int[] $SwitchMap$com$teltedex$driver$ui$ticketCreation$state$MediaType;

    static {
        // Sized by the enum's constant count, the array gives 0 to constants left unmapped. IMAGE
        // gets 1 and AUDIO gets 2.
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$teltedex$driver$ui$ticketCreation$state$MediaType = mapping;
    }
}
