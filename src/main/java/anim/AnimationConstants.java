/*
 * Holds one LinearInterpolator that the animations share, so none of them has to create its own.
 */
package anim;

import android.view.animation.LinearInterpolator;

/**
 * Interpolators shared by the animations.
 */
public final class AnimationConstants {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    private AnimationConstants() {
    }
}
