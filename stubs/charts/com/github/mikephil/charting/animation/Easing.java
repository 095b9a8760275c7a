// Stands in for MPAndroidChart's Easing (com.github.mikephil.charting.animation); no registry serves MPAndroidChart.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {
    private Easing() {}

    /** A curve mapping elapsed fraction 0..1 to progress 0..1. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in for the first half, ease out for the second. */
    public static final EasingFunction EaseInOutQuad = t -> {
        if (t < 0.5f) return 2f * t * t;
        float u = 1f - t;
        return 1f - 2f * u * u;
    };
}
