package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Holds a picker's type, content and six state values. Every field is final, so none can be
 * reassigned after construction.
 */
public final class PickerConfig implements android.app.DatePickerDialog.OnDateSetListener {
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

    /**
     * The day picked for this picker's field (DatePickerEffect): valueC, the picker's calendar, is
     * set to it and stored as the start (valueD) or end (valueF) calendar; its dd-MM-yyyy text goes
     * to the from (valueE) or to (valueG) field and to content with the type; the picker closes
     * (valueH false).
     */
    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        java.util.Calendar calendar = (java.util.Calendar) valueC.getValue();
        calendar.set(year, month, dayOfMonth);
        String date = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(calendar.getTime());
        if (type == PickerType.FROM) {
            valueD.setValue(calendar);
            valueE.setValue(date);
        } else {
            valueF.setValue(calendar);
            valueG.setValue(date);
        }
        content.invoke(date, type);
        valueH.setValue(false);
    }
}
