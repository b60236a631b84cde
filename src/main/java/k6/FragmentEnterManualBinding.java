package k6;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.teltedex.driver.R;

/**
 * A class the shrinker merged: the view binding of R.layout.fragment_enter_manual (the field the
 * code is typed into), and the time picker helper of the date fields (dialog, and the listener it
 * tells the picked time).
 */
public final class FragmentEnterManualBinding {
    public final LinearLayout root;
    public final EditText etEnterManual;
    public Object dialog;
    public TimePickerDialog.OnTimeSetListener listener;

    private FragmentEnterManualBinding(LinearLayout root) {
        this.root = root;
        this.etEnterManual = root.findViewById(R.id.etEnterManual);
    }

    public FragmentEnterManualBinding(Context context) {
        this.root = null;
        this.etEnterManual = null;
        this.dialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            if (listener != null) listener.onTimeSet(view, hourOfDay, minute);
        }, 0, 0, false);
    }

    /** The time in the field ("hh:mm a"), or now when it is empty or not a time. */
    public Calendar getDate(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            // Keeps the current time.
        }
        return calendar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEnterManualBinding bind(View view) {
        return new FragmentEnterManualBinding((LinearLayout) view);
    }
}
