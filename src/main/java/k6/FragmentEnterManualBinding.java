package k6;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teltedex.driver.R;

/** View binding of R.layout.fragment_enter_manual: the field the code is typed into. */
public final class FragmentEnterManualBinding {
    public final LinearLayout root;
    public final EditText etEnterManual;

    private FragmentEnterManualBinding(LinearLayout root) {
        this.root = root;
        this.etEnterManual = root.findViewById(R.id.etEnterManual);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEnterManualBinding bind(View view) {
        return new FragmentEnterManualBinding((LinearLayout) view);
    }
}
