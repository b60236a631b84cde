/*
 * Handles a picked date by showing it as day-month-year in the fragment's binding text view,
 * storing it in the shared Calendar, and asking the fragment for the daily summary covering that
 * whole day.
 */
package com.teltedex.driver.ui.nortevex;

import android.support.v4.media.b_2;
import android.widget.TextView;

import androidx.compose.ui.text.input.m_2;

import com.teltedex.driver.utils.ThreeIntCallback;

import java.util.Calendar;

import unnamed.CalendarEventSink;

public final class NorteVexDateSetListener implements ThreeIntCallback {
    public final NorteVexFragment fragment;
    public final Calendar calendar;

    public NorteVexDateSetListener(NorteVexFragment norteVexFragment, Calendar calendar2) {
        this.fragment = norteVexFragment;
        this.calendar = calendar2;
    }

    @Override
    public final void onValuesChanged(int day, int month, int year) {
        // Days and months under 10 take the zero-prefix branch so that both stay two characters,
        // e.g. day 7 with month index 2 gives "07" and "03".
        String dayStr = day < 10 ? m_2.h("0", day) : String.valueOf(day);
        int actualMonth = month + 1;
        String monthStr = actualMonth < 10 ? m_2.h("0", actualMonth) : String.valueOf(actualMonth);
        NorteVexFragment norteVexFragment = this.fragment;
        b_2 binding = norteVexFragment.getBinding();
        if (binding != null) {
            TextView textView = (TextView) binding.g;
            if (textView != null) {
                textView.setText(dayStr + "-" + monthStr + "-" + year);
            }
        }
        Calendar calendar2 = this.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and MONTH takes the raw
        // zero-based month, while the text uses month + 1.
        calendar2.set(1, year);
        calendar2.set(2, month);
        calendar2.set(5, day);
        String fromDate = CalendarEventSink.buildDateString(new StringBuilder().append(year).append("-").append(monthStr).append("-"), dayStr, " 00:00:00");
        // The range runs from 00:00:00 to 23:59:59 of the chosen day, both in year-month-day
        // order.
        norteVexFragment.fetchDailySummary(fromDate, year + "-" + monthStr + "-" + dayStr + " 23:59:59");
    }
}
