// Stands in for MPAndroidChart's Description (com.github.mikephil.charting.components); no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/** The chart's description line (the data set's label); drawn only while enabled. */
public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
