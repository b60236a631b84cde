package com.bs.forms.uploadview;

/** What a touch on ImageViewPinchZoom is doing: nothing, panning, or zooming. */
public final class ImageMode {
    public static final int NONE = 0;
    public static final int PAN = 1;
    public static final int ZOOM = 2;

    private ImageMode() {
    }
}
