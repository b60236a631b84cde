package com.teltedex.driver.ui.customcalender;

import androidx.appcompat.widget.x3_2;

import decorator.DayDecorator;

/**
 * Holds the listener, fragment and position given at construction. All three are final, so they
 * never change after the constructor runs.
 */
public final class CustomCalendarDispatcher implements DayDecorator {
    public final int position;
    public final x3_2 listener;
    public final CustomActivityFragment fragment;

    public CustomCalendarDispatcher(x3_2 listener, CustomActivityFragment customActivityFragment, int position) {
        this.position = position;
        this.listener = listener;
        this.fragment = customActivityFragment;
    }
}
