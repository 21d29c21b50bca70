package animation;

import android.view.animation.Interpolator;

/**
 * Eases in and out: slow at both ends, fastest in the middle (cubic).
 */
public final class EasingInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) {
            return 4f * input * input * input;
        }
        float inverse = -2f * input + 2f;
        return 1f - inverse * inverse * inverse / 2f;
    }
}
