package layouts;

import android.widget.TextView;

/** The part of the no-data view its screen uses: the back button. */
public final class NoDataViewBinding {
    public final TextView backView;

    public NoDataViewBinding(TextView backView) {
        this.backView = backView;
    }
}
