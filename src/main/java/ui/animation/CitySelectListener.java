package ui.animation;

/**
 * Told each animated value, with the fraction its listener was made with.
 */
public interface CitySelectListener {
    void onValueChanged(float value, float fraction);
}
