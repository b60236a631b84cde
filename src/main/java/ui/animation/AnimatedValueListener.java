/*
 * Forwards each ValueAnimator frame to a CitySelectListener, passing the current animated value
 * together with the fraction fixed at construction.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final CitySelectListener owner;
    public final float fraction;

    public AnimatedValueListener(CitySelectListener owner, float fraction) {
        this.owner = owner;
        this.fraction = fraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // This needs a float-valued animator, since any other animated value type fails this cast.
        float value = (Float) animator.getAnimatedValue();
        owner.onValueChanged(value, fraction);
    }
}
