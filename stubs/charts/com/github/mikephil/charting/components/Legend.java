// Stands in for MPAndroidChart's Legend (com.github.mikephil.charting.components); no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/** The chart's legend (one colour box and label per entry); drawn only while enabled. */
public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
