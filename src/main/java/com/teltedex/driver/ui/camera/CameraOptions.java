package com.teltedex.driver.ui.camera;

import java.io.Serializable;

/**
 * What the in-app camera offers, handed to it as the CAMERA_OPTIONS extra: how many items may be
 * picked, the longest video in seconds, video or photo, files, and which lenses may be used.
 */
public final class CameraOptions implements Serializable {
    private int maxCount = 1;
    private int maxVideoDuration;
    private boolean videoRequired;
    private boolean file;
    private boolean frontCamera = true;
    private boolean backCamera = true;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public void setVideoRequired(boolean videoRequired) {
        this.videoRequired = videoRequired;
    }

    public boolean isVideoRequired() {
        return videoRequired;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }
}
