package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.activity_custom_camera: the camera screen's root and the button that
 * confirms the picked media, and the video playback with the controls it hides or shows.
 */
public final class ActivityCustomCameraBinding {
    public final FrameLayout root;
    public final Button confirmSelectionButton;
    public final TextView imageCaptureTxt;
    public final TextView captureVideoTxt;
    public final Button uploadFile;
    public final Button closeButton;
    public final VideoView displayVideo;
    public final Button videoRecord;

    private ActivityCustomCameraBinding(FrameLayout root) {
        this.root = root;
        this.confirmSelectionButton = root.findViewById(R.id.confirmSelectionButton);
        this.imageCaptureTxt = root.findViewById(R.id.imageCaptureTxt);
        this.captureVideoTxt = root.findViewById(R.id.captureVideoTxt);
        this.uploadFile = root.findViewById(R.id.uploadFile);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.displayVideo = root.findViewById(R.id.displayVideo);
        this.videoRecord = root.findViewById(R.id.videoRecord);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityCustomCameraBinding inflate(LayoutInflater inflater) {
        return new ActivityCustomCameraBinding((FrameLayout) inflater.inflate(R.layout.activity_custom_camera, null, false));
    }
}
