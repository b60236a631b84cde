package easing;

/**
 * An easing that maps a value, out of max, to its eased value.
 */
public abstract class InterpolatorBase {
    public abstract float interpolate(float value, float max);
}
