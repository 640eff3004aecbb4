// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves; written from TransactionsFragment's use.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Draws the entries of its PieData as slices clockwise from the top, each slice's value (or its
 * share of the sum in percent) on it, an optional hole with a translucent ring and centre text,
 * and the legend below the pie.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawEntryLabels = true, usePercentValues, drawHole = true, drawCenterText = true;
    private float holeRadius = 50f, transparentCircleRadius = 55f, phaseY = 1f;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private CharSequence centerText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /** Grows the slices from nothing to their full angles over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        int[] colors = data.getDataSet().getColors();
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        float legendHeight = legend.isEnabled() ? drawLegend(null, entries, colors, textSize, 0) : 0;
        float pieHeight = getHeight() - (legend.isDrawInsideEnabled() ? 0 : legendHeight);
        float cx = getWidth() / 2f, cy = pieHeight / 2f, r = Math.min(getWidth(), pieHeight) / 2f * 0.9f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);

        float sum = 0;
        for (PieEntry e : entries) {
            sum += e.getValue();
        }
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum == 0 ? 0 : entries.get(i).getValue() / sum * 360f * phaseY;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }

        // Values sit halfway between the hole's edge and the rim.
        float valueRadius = drawHole ? r * (1 + holeRadius / 100f) / 2 : r * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        angle = 270f;
        for (int i = 0; i < entries.size() && sum != 0; i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / sum * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            String text = usePercentValues ? String.format(Locale.getDefault(), "%.1f %%", e.getValue() / sum * 100)
                    : String.valueOf(e.getValue());
            if (drawEntryLabels) {
                text = e.getLabel() + " " + text;
            }
            canvas.drawText(text, cx + valueRadius * (float) Math.cos(mid), cy + valueRadius * (float) Math.sin(mid) + textSize / 3, paint);
            angle += sweep;
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(centerText.toString(), cx, cy + textSize / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        if (legend.isEnabled()) {
            drawLegend(canvas, entries, colors, textSize, getHeight() - legendHeight);
        }
    }

    /** Lays out (and draws, given a canvas) a colour box and label per entry; returns the height. */
    private float drawLegend(Canvas canvas, List<PieEntry> entries, int[] colors, float size, float top) {
        float x = 0, y = 0, box = size * 0.8f, lineHeight = size * 1.5f;
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).getLabel());
            float width = box + size / 2 + paint.measureText(label) + size;
            if (x > 0 && (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || legend.isWordWrapEnabled() && x + width > getWidth())) {
                x = 0;
                y += lineHeight;
            }
            if (canvas != null) {
                paint.setColor(colors[i % colors.length]);
                canvas.drawRect(x, top + y + size * 0.2f, x + box, top + y + size, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x + box + size / 2, top + y + size * 0.9f, paint);
            }
            x += width;
        }
        return entries.isEmpty() ? 0 : y + lineHeight;
    }
}
