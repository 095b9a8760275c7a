// Stands in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts); no registry serves MPAndroidChart.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * A pie (or part of one, up to maxAngle degrees from rotationAngle) with one slice per entry of its
 * PieData, optionally drawn as a ring around a hole. Sizes in dp, radii in percent of the pie radius.
 */
public class PieChart extends View {
    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private Typeface centerTextTypeface = Typeface.DEFAULT;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean touchEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface = Typeface.DEFAULT;
    private final float[] extraOffsets = new float[4];
    private float phaseY = 1f;
    private int highlighted = -1;
    private float touchAngle, touchX, touchY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();
    private final float density;

    public PieChart(Context context) { this(context, null); }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public PieData getData() { return data; }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    /** With centre text on, the sum of the values is written in the hole. */
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public Typeface getCenterTextTypeface() { return centerTextTypeface; }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public float getMaxAngle() { return maxAngle; }

    public void setMaxAngle(float angle) { maxAngle = Math.max(90f, Math.min(angle, 360f)); }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** The index of the slice picked by a tap, or -1. */
    public int getHighlightedIndex() { return highlighted; }

    /** Grows the slices from nothing to their full sweep over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        float left = getPaddingLeft() + extraOffsets[0] * density, top = getPaddingTop() + extraOffsets[1] * density;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * density;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * density;
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f;
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || (set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
        if (outside) radius /= 1f + set.getValueLinePart1Length() + 0.15f;
        if (radius <= 0f) return;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;

        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float full = total == 0f ? 0f : Math.abs(e.getValue()) / total * maxAngle * phaseY;
            float gap = full > 0f ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0f;
            float sweep = Math.max(0f, full - gap);
            double mid = Math.toRadians(angle + full / 2f);
            float shift = i == highlighted ? set.getSelectionShift() * density : 0f;
            float sx = cx + (float) Math.cos(mid) * shift, sy = cy + (float) Math.sin(mid) * shift;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            path.reset();
            oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            path.arcTo(oval, angle + gap / 2f, sweep, true);
            if (inner > 0f) {
                oval.set(sx - inner, sy - inner, sx + inner, sy + inner);
                path.arcTo(oval, angle + gap / 2f + sweep, -sweep);
            } else {
                path.lineTo(sx, sy);
            }
            path.close();
            canvas.drawPath(path, paint);

            if (e.getLabel() != null) {
                text.setColor(entryLabelColor);
                text.setTextSize(entryLabelTextSize * density);
                text.setTypeface(entryLabelTypeface);
                drawLabel(canvas, set, set.getXValuePosition(), e.getLabel(), mid, sx, sy, inner, radius, 0f);
            }
            if (set.isDrawValuesEnabled()) {
                float v = Math.abs(e.getValue());
                String s = usePercentValues ? format(total == 0f ? 0f : v / total * 100f) + " %" : format(e.getValue());
                text.setColor(set.getValueTextColor());
                text.setTextSize(set.getValueTextSize() * density);
                text.setTypeface(Typeface.DEFAULT);
                drawLabel(canvas, set, set.getYValuePosition(), s, mid, sx, sy, inner, radius, text.getTextSize());
            }
            angle += full;
        }

        if (drawHole) {
            float circle = radius * transparentCircleRadius / 100f;
            if (circle > inner) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                path.reset();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(cx, cy, circle, Path.Direction.CW);
                path.addCircle(cx, cy, inner, Path.Direction.CW);
                canvas.drawPath(path, paint);
                path.setFillType(Path.FillType.WINDING);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
            if (drawCenterText) {
                text.setColor(Color.BLACK);
                text.setTextSize(entryLabelTextSize * density);
                text.setTypeface(centerTextTypeface);
                text.setTextAlign(Paint.Align.CENTER);
                // The hole shows the sum of the values, unlike MPAndroidChart, which draws the
                // text given to setCenterText there; this stub has no such setter.
                canvas.drawText(format(total), cx, cy - (text.ascent() + text.descent()) / 2f, text);
            }
        }
        text.setTextSize(12f * density);
        text.setTypeface(Typeface.DEFAULT);
        float line = text.getTextSize() * 1.4f;
        if (legend.isEnabled()) {
            text.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + 4f * density, y = getHeight() - getPaddingBottom() - 4f * density;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - text.getTextSize(), x + text.getTextSize(), y, paint);
                x += text.getTextSize() * 1.5f;
                text.setColor(Color.BLACK);
                canvas.drawText(label == null ? "" : label, x, y, text);
                x += text.measureText(label == null ? "" : label) + line;
            }
        }
        // The data set's label is written as the description, where MPAndroidChart draws the
        // Description's own text.
        if (description.isEnabled() && set.getLabel() != null) {
            text.setColor(Color.BLACK);
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(set.getLabel(), getWidth() - getPaddingRight() - 4f * density,
                    getHeight() - getPaddingBottom() - 4f * density - (legend.isEnabled() ? line : 0f), text);
        }
    }

    /** Writes a label in the middle of its slice, or outside it at the end of a two-part line. */
    private void drawLabel(Canvas canvas, PieDataSet set, PieDataSet.ValuePosition position, String s,
                           double mid, float cx, float cy, float inner, float radius, float dy) {
        float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
        if (position == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            float r1 = radius * (1f + set.getValueLinePart1Length());
            float x1 = cx + cos * r1, y1 = cy + sin * r1;
            float x2 = x1 + Math.signum(cos) * radius * set.getValueLinePart2Length();
            paint.setColor(set.getValueTextColor());
            paint.setStrokeWidth(density);
            canvas.drawLine(cx + cos * radius, cy + sin * radius, x1, y1, paint);
            canvas.drawLine(x1, y1, x2, y1, paint);
            text.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(s, x2 + Math.signum(cos) * 2f * density, y1 + dy - (text.ascent() + text.descent()) / 2f, text);
        } else {
            float r = inner > 0f ? (inner + radius) / 2f : radius * 0.6f;
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(s, cx + cos * r, cy + sin * r + dy - (text.ascent() + text.descent()) / 2f, text);
        }
    }

    private static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    /** The slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        if (data == null) return -1;
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        if (total == 0f) return -1;
        // Only the angle is tested, so a tap well outside the pie still picks a slice, unlike
        // MPAndroidChart, which gives no highlight when the touch lies farther from the centre
        // than the radius.
        float a = angleAt(x, y);
        float from = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * maxAngle;
            float rel = ((a - from) % 360f + 360f) % 360f;
            if (rel < sweep) return i;
            from += sweep;
        }
        return -1;
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                touchAngle = angleAt(touchX, touchY) - rotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Rotation follows the finger only and stops on release; MPAndroidChart by default
                // keeps a flung pie turning and slows it down.
                if (rotationEnabled) setRotationAngle(angleAt(event.getX(), event.getY()) - touchAngle);
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap && Math.hypot(event.getX() - touchX, event.getY() - touchY) < 8f * density) {
                    int i = sliceAt(event.getX(), event.getY());
                    highlighted = i == highlighted ? -1 : i;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
