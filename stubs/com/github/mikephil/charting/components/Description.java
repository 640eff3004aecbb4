// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves; written from TransactionsFragment's use.
package com.github.mikephil.charting.components;

/**
 * The chart's description. The app gives it no text (and disables it), so there is nothing to
 * draw: these settings are accepted and have no effect.
 */
public class Description {
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setPosition(float x, float y) {
    }

    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
    }
}
