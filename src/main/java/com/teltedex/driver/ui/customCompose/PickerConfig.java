package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Holds a picker's type, content and six state values. Every field is final, so none can be
 * reassigned after construction.
 */
public final class PickerConfig {
    public final PickerType type;
    public final Function2 content;
    public final MutableState valueC;
    public final MutableState valueD;
    public final MutableState valueE;
    public final MutableState valueF;
    public final MutableState valueG;
    public final MutableState valueH;

    public PickerConfig(final PickerType type, final Function2 content, final MutableState valueC, final MutableState valueD, final MutableState valueE, final MutableState valueF, final MutableState valueG, final MutableState valueH) {
        this.type = type;
        this.content = content;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
    }

}
