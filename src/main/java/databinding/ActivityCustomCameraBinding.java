/*
 * Keeps direct references to the camera screen's views, so callers reach each view through a final
 * field instead of looking it up again. Building one goes only through inflate. It inflates
 * activity_custom_camera without a parent and passes the root FrameLayout to the private
 * constructor, which fills every field by id. getRoot returns that same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.activity_custom_camera: the camera screen's root and the button that
 * confirms the picked media, the video playback with the controls it hides or shows, the camera
 * preview with its capture controls, recording timer and flash, the captured photo and the media grid.
 */
public final class ActivityCustomCameraBinding {
    /**
     * The layout's top view, cast to FrameLayout in inflate.
     */
    public final FrameLayout root;
    public final Button confirmSelectionButton;
    public final TextView imageCaptureTxt;
    public final TextView captureVideoTxt;
    public final Button uploadFile;
    public final Button closeButton;
    public final VideoView displayVideo;
    public final Button videoRecord;
    public final PreviewView previewView;
    public final FrameLayout previewLayout;
    public final ImageView previewImage;
    public final ImageButton flashButton;
    /**
     * timerBackground is typed as a plain View, so only generic View calls are available on it.
     */
    public final View timerBackground;
    public final TextView timerText;
    public final ProgressBar recordingProgress;
    public final RecyclerView mediaLayout;
    public final TextView recordHint;
    public final LinearLayout cameraControls;
    public final Button galleryButton;
    public final Button captureButton;
    public final Button switchCamera;

    /**
     * Each lookup searches only below root. An id absent from the layout leaves its field null,
     * because nothing here checks the result.
     */
    private ActivityCustomCameraBinding(FrameLayout root) {
        this.root = root;
        this.confirmSelectionButton = root.findViewById(R.id.confirmSelectionButton);
        this.imageCaptureTxt = root.findViewById(R.id.imageCaptureTxt);
        this.captureVideoTxt = root.findViewById(R.id.captureVideoTxt);
        this.uploadFile = root.findViewById(R.id.uploadFile);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.displayVideo = root.findViewById(R.id.displayVideo);
        this.videoRecord = root.findViewById(R.id.videoRecord);
        // PreviewView is the CameraX view that displays the live camera feed.
        this.previewView = root.findViewById(R.id.previewView);
        this.previewLayout = root.findViewById(R.id.previewLayout);
        this.previewImage = root.findViewById(R.id.previewImage);
        this.flashButton = root.findViewById(R.id.flashButton);
        this.timerBackground = root.findViewById(R.id.timerBackground);
        this.timerText = root.findViewById(R.id.timerText);
        this.recordingProgress = root.findViewById(R.id.recordingProgress);
        // mediaLayout is a RecyclerView, so it shows nothing until an adapter and a layout manager
        // are set on it.
        this.mediaLayout = root.findViewById(R.id.mediaLayout);
        this.recordHint = root.findViewById(R.id.recordHint);
        this.cameraControls = root.findViewById(R.id.cameraControls);
        this.galleryButton = root.findViewById(R.id.galleryButton);
        this.captureButton = root.findViewById(R.id.captureButton);
        this.switchCamera = root.findViewById(R.id.switchCamera);
    }

    /**
     * Returns the same instance that the root field holds.
     */
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityCustomCameraBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached. The cast throws a
        // ClassCastException if the layout's top element is not a FrameLayout.
        return new ActivityCustomCameraBinding((FrameLayout) inflater.inflate(R.layout.activity_custom_camera, null, false));
    }
}
