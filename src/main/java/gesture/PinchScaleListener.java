package gesture;

import android.view.ScaleGestureDetector;

import com.bs.forms.uploadview.ImageMode;
import com.bs.forms.uploadview.ImageViewPinchZoom;

/**
 * Pinches on an ImageViewPinchZoom: the zoom stays between its minZoom and maxZoom; an image that
 * fits the view scales about the view's centre, a larger one about the pinch, and the image is then
 * kept inside the view.
 */
public final class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final ImageViewPinchZoom view;

    public PinchScaleListener(ImageViewPinchZoom view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.touchMode = ImageMode.ZOOM;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float original = view.currentZoom;
        view.currentZoom *= factor;
        if (view.currentZoom > view.maxZoom) {
            view.currentZoom = view.maxZoom;
            factor = view.maxZoom / original;
        } else if (view.currentZoom < view.minZoom) {
            view.currentZoom = view.minZoom;
            factor = view.minZoom / original;
        }
        if (view.displayWidth * view.currentZoom <= view.viewWidth
                || view.displayHeight * view.currentZoom <= view.viewHeight) {
            view.imageMatrix.postScale(factor, factor, view.viewWidth / 2f, view.viewHeight / 2f);
        } else {
            view.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        }
        view.constrainToBounds();
        return true;
    }
}
