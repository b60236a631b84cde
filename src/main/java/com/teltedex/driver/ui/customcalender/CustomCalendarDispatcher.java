package com.teltedex.driver.ui.customcalender;

import androidx.appcompat.widget.x3_2;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

/**
 * Holds the listener, fragment and position given at construction. All three are final, so they
 * never change after the constructor runs. Turning the calendar forward (position 0) or back (1)
 * loads the activity of the month it now shows.
 */
public final class CustomCalendarDispatcher implements OnCalendarPageChangeListener {
    public final int position;
    public final x3_2 listener;
    public final CustomActivityFragment fragment;

    public CustomCalendarDispatcher(x3_2 listener, CustomActivityFragment customActivityFragment, int position) {
        this.position = position;
        this.listener = listener;
        this.fragment = customActivityFragment;
    }

    @Override
    public void onChange() {
        fragment.fetchMonthlyActivity(((CalendarView) listener.d).getCurrentPageDate());
    }
}
