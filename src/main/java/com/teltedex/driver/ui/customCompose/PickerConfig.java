package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.f1_2;

import kotlin.jvm.functions.Function2;

/**
 * Holds a picker's type, content and six state values. Every field is final, so none can be
 * reassigned after construction.
 */
public final class PickerConfig {
    public final PickerType type;
    public final Function2 content;
    public final f1_2 valueC;
    public final f1_2 valueD;
    public final f1_2 valueE;
    public final f1_2 valueF;
    public final f1_2 valueG;
    public final f1_2 valueH;

    public PickerConfig(final PickerType type, final Function2 content, final f1_2 valueC, final f1_2 valueD, final f1_2 valueE, final f1_2 valueF, final f1_2 valueG, final f1_2 valueH) {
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
