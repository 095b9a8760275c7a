// Stands in for MPAndroidChart's PieData (com.github.mikephil.charting.data); no registry serves MPAndroidChart.
package com.github.mikephil.charting.data;

/** The data a PieChart draws: one data set. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }

    public float getYValueSum() { return dataSet.getYValueSum(); }

    public void setValueTextSize(float size) { dataSet.setValueTextSize(size); }

    public void setValueTextColor(int color) { dataSet.setValueTextColor(color); }
}
