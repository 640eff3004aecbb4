// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves; written from TransactionsFragment's use.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
