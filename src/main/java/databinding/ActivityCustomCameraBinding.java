package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.activity_custom_camera: the camera screen's root and the button that
 * confirms the picked media.
 */
public final class ActivityCustomCameraBinding {
    public final FrameLayout root;
    public final Button confirmSelectionButton;

    private ActivityCustomCameraBinding(FrameLayout root) {
        this.root = root;
        this.confirmSelectionButton = root.findViewById(R.id.confirmSelectionButton);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityCustomCameraBinding inflate(LayoutInflater inflater) {
        return new ActivityCustomCameraBinding((FrameLayout) inflater.inflate(R.layout.activity_custom_camera, null, false));
    }
}
