// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves; written from TransactionsFragment's use.
package com.github.mikephil.charting.components;

/** How the chart lays out its legend (a colour box and the label of each slice). */
public class Legend {
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean enabled = true, wordWrapEnabled, drawInside;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }
}
