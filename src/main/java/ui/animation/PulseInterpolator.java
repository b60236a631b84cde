/*
 * Rescales its input linearly so that 0 maps to 0.4 and 1 maps to 1.0.
 */
package ui.animation;

import android.view.animation.LinearInterpolator;

import anim.AnimationConstants;
import easing.InterpolatorBase;

public final class PulseInterpolator extends InterpolatorBase {
    @Override
    public final float interpolate(float value, float max) {
        LinearInterpolator li = AnimationConstants.linearInterpolator;
        // For example, 0.5 gives 0.4 + 0.3 = 0.7.
        return 0.4f + value * 0.6f;
    }
}
