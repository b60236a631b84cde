/*
 * Holds the four child views of a list row. The two constructors take the same types with
 * titleText and contentLayout in swapped positions, and each stores the four children in the same
 * fields.
 */
package app.ui.list2;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class RowBinding {
    
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    
    public RowBinding(RelativeLayout root, LinearLayoutCompat contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * AppCompatTextView and LinearLayoutCompat are distinct types, so the compiler picks this
     * overload or the first one from the static type of the second argument.
     */
    public RowBinding(RelativeLayout root, AppCompatTextView titleText, LinearLayoutCompat contentLayout, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
