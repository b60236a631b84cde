package com.bs.forms.uploadview;

import gesture.PinchScaleListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its drawable centred at zoom 1, pans with one finger inside the view edges,
 * and hands pinches to a PinchScaleListener.
 */
public class ImageViewPinchZoom extends AppCompatImageView {

    // This matrix will be used to scale points of the image
    public Matrix imageMatrix;
    // The minimum and maximum scales at which the image may be displayed
    public float minZoom = 1f, maxZoom = 3f;
    // Height of the last measured layout
    public int lastLayoutHeight;
    /**
     * Holds an ImageMode constant; ACTION_MOVE pans only while it equals ImageMode.PAN.
     */
    public int touchMode = 0;
    // For tracking movement and focal points
    public final PointF lastPoint = new PointF();
    public final PointF startPoint = new PointF();
    // Current zoom
    public float currentZoom = 1f;
    // Size of the displayed image inside the UI component
    public float displayWidth, displayHeight;
    public int viewWidth;
    public int viewHeight;
    public ScaleGestureDetector scaleDetector;
    /**
     * Nine entries, the size Matrix.getValues fills; refreshed before each read.
     */
    public float[] matrixValues;


    public ImageViewPinchZoom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Set clickable on the super implementation only
        super.setClickable(true);

        // For the pinch zoom
        scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener(this));

        imageMatrix = new Matrix();

        matrixValues = new float[9];

        setImageMatrix(imageMatrix);

        // Scale the image through the image matrix
        setScaleType(ScaleType.MATRIX);

        //To track events inside this custom view
        // By default if touch events are not recognized, they will be passed on to the parent
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A new point, because lastPoint is overwritten with it only after the event is
                // handled.
                PointF current = new PointF(event.getX(), event.getY());

                // Scale motion events, this determines how much the image must be enlarged
                // or shrunk by when detector.getScaleFactor() returns a value higher or
                // lower than 1 respectively
                scaleDetector.onTouchEvent(event);

                // Get matrix values
                imageMatrix.getValues(matrixValues);

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Record whatever is under the finger
                        lastPoint.set(current);
                        startPoint.set(lastPoint);
                        // As soon as the finger touches the screen, break any animations of the
                        // parent, so the events don't keep getting sent to it
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // This will take the current position of the image and do the updation
                        // while touch mode is same
                        touchMode = ImageMode.PAN;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Zoom is read back from the matrix on lift; constrainToBounds relies on
                        // this value.
                        currentZoom = matrixValues[Matrix.MSCALE_X];

                        // If value is smaller than number only then return else fall through
                        // like drag
                        if (Math.hypot(current.x - startPoint.x, current.y - startPoint.y) < 5) {
                            setClickable(true);
                            // The down event was consumed above, so the view's own handling saw no
                            // press: the tap is a click here. Returning false skips the lastPoint
                            // update below.
                            performClick();
                            return false;
                        }

                    // A lift that moved 5 px or more falls through to here and ends the gesture.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                        touchMode = ImageMode.NONE;
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger stops panning until the next ACTION_DOWN.
                        touchMode = ImageMode.ZOOM;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // If it's not performing an expand or a shrink, it must be panning
                        if (touchMode == ImageMode.PAN) {
                            // Get how far the touch has travelled
                            float translateX = current.x - lastPoint.x;
                            // Deltas are taken from the previous event, not from startPoint, so
                            // each move adds only its own step.
                            float translateY = current.y - lastPoint.y;

                            // Target translation. If the new left edge would pass 0, X becomes
                            // viewWidth minus scaled width: view 1000 and image 500 at scale 1.6
                            // give 200.
                            float finalX = 0f;
                            float finalY = 0f;

                            // Right and bottom bounds
                            float finalRight = viewWidth - (translateX + matrixValues[Matrix.MTRANS_X] + displayWidth * matrixValues[Matrix.MSCALE_X]);
                            // Like finalRight, positive when that edge would move inside the view.
                            float finalBottom = viewHeight - (translateY + matrixValues[Matrix.MTRANS_Y] + displayHeight * matrixValues[Matrix.MSCALE_Y]);

                            // If image is moving to the right direction
                            if (translateX + matrixValues[Matrix.MTRANS_X] > 0)
                                finalX = viewWidth - (displayWidth * matrixValues[Matrix.MSCALE_X]);
                                // Else its moving to the left direction
                            else if (finalRight > 0)
                                finalX = (viewWidth - (displayWidth * matrixValues[Matrix.MSCALE_X]));
                                // Else just move normal
                            else
                                finalX = (translateX + matrixValues[Matrix.MTRANS_X]);

                            // If image is moving to the down direction
                            if (translateY + matrixValues[Matrix.MTRANS_Y] > 0)
                                finalY = viewHeight - (displayHeight * matrixValues[Matrix.MSCALE_Y]);
                                // If image is moving to the up direction
                            else if (finalBottom > 0)
                                finalY = (viewHeight - (displayHeight * matrixValues[Matrix.MSCALE_Y]));
                                // Else just move normal
                            else
                                finalY = (translateY + matrixValues[Matrix.MTRANS_Y]);

                            // Translate image with calculated values
                            imageMatrix.postTranslate(finalX - matrixValues[Matrix.MTRANS_X], finalY - matrixValues[Matrix.MTRANS_Y]);

                            // Set the updated matrix
                            setImageMatrix(imageMatrix);
                        }
                        break;
                }

                // Remember the last touch position
                lastPoint.set(current);

                // Consumed, so the view's own handling sees only the short tap above.
                return true;
            }
        });

    }

    /**
     * Shifts imageMatrix so its translation lies in the allowed range at currentZoom. Only the
     * matrix changes; setImageMatrix is not called here.
     */
    public final void constrainToBounds() {

        // Get matrix values
        imageMatrix.getValues(matrixValues);

        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MTRANS_Y];
        float xDiff = 0f;
        float yDiff = 0f;
        float minX, maxX, minY, maxY;

        // This will limit the bounds of the view to the width of the image
        if (viewWidth > displayWidth * currentZoom) {
            minX = 0;
            maxX = viewWidth - displayWidth * currentZoom;
        } else {
            // Wider than the view: translation runs from viewWidth minus scaled width up to 0.
            // View 1000, display 500 and zoom 3 give -500 to 0.
            minX = viewWidth - displayWidth * currentZoom;
            maxX = 0;
        }

        // Same for the height
        if (viewHeight > displayHeight * currentZoom) {
            minY = 0;
            maxY = viewHeight - displayHeight * currentZoom;
        } else {
            minY = viewHeight - displayHeight * currentZoom;
            maxY = 0;
        }

        // In that case a translation of 100 gives xDiff -100, landing on the edge.
        if (x < minX)
            xDiff = -x + minX;
        else if (x > maxX)
            xDiff = -x + maxX;

        if (y < minY)
            yDiff = -y + minY;
        else if (y > maxY)
            yDiff = -y + maxY;

        // Skipped when already in range, so the matrix is left untouched.
        if (xDiff != 0 || yDiff != 0)
            imageMatrix.postTranslate(xDiff, yDiff);
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    public void setMinZoom(float min) {
        minZoom = min;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come from the measure specs, not from the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Will only recalculate if new layout
        if ((lastLayoutHeight != viewWidth || lastLayoutHeight != viewHeight) && viewWidth != 0 && viewHeight != 0) {

            lastLayoutHeight = viewHeight;

            // Do this only if the image is at normal zoom
            if (currentZoom == 1f) {

                // Get the image if it is valid
                Drawable drawable = getDrawable();

                // A missing or zero-sized drawable returns early, skipping constrainToBounds and
                // the divisions below.
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;

                // Get width and height
                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();

                // Calculate scale
                float scaleX = (float) viewWidth / (float) bmWidth;
                float scaleY = (float) viewHeight / (float) bmHeight;
                // The smaller ratio fits the whole image: view 1080×1920 and image 2000×1000 give
                // 0.54 and 1.92, so 0.54.
                float scale = Math.min(scaleX, scaleY);

                // Set default scale matrix
                imageMatrix.setScale(scale, scale);

                // Center the image
                float redundantYSpace = (float) viewHeight - (scale * (float) bmHeight);
                // Half the leftover space on each side centres it: (1920 - 540) / 2 = 690
                // vertically, 0 horizontally.
                float redundantXSpace = (float) viewWidth - (scale * (float) bmWidth);

                redundantYSpace /= (float) 2;
                redundantXSpace /= (float) 2;

                imageMatrix.postTranslate(redundantXSpace, redundantYSpace);

                // Get display dimensions
                displayWidth = viewWidth - 2 * redundantXSpace;
                // With the line above, this is the fitted size, scale times intrinsic size, here
                // 1080 × 540.
                displayHeight = viewHeight - 2 * redundantYSpace;

                // Commit the transformations
                setImageMatrix(imageMatrix);
            }
            // Runs at any zoom, unless the drawable check returned early.
            constrainToBounds();
        }
    }
}
