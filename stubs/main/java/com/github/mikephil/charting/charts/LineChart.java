// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served by any reachable registry): a View
// that keeps its data, axes and settings and draws the data set as a plain line (filled below if the set
// asks) with the left axis's limit lines; no labels, touch gestures or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * This is kept but never drawn. MPAndroidChart shows this view over a highlighted entry, and
     * this stub has no highlighting.
     */
    private MarkerView markerView;
    /**
     * Only stored; MPAndroidChart draws this text in a corner of the chart.
     */
    private String description = "Description";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    /**
     * Only stored; MPAndroidChart, when this is on, fits the y axis to the entries in view.
     */
    private boolean autoScaleMinMaxEnabled;
    private boolean drawBorders;
    /**
     * Only stored; MPAndroidChart fills the grid area behind the data when this is true.
     */
    private boolean drawGridBackground = true;
    private boolean drawMarkerViews = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        this.drawMarkerViews = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getYVals();
        int lastIndex = Math.max(1, data.getXVals().size() - 1);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            lastIndex = Math.max(lastIndex, entry.getXIndex());
            min = Math.min(min, entry.getVal());
            max = Math.max(max, entry.getVal());
        }
        if (!Float.isNaN(axisLeft.getAxisMinValue())) min = axisLeft.getAxisMinValue();
        if (!Float.isNaN(axisLeft.getAxisMaxValue())) max = axisLeft.getAxisMaxValue();
        if (entries.isEmpty() && (min > max)) return;
        float range = max > min ? max - min : 1f;
        float width = getWidth();
        float height = getHeight();

        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = height - (line.getLimit() - min) / range * height;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(0, y, width, y, paint);
        }

        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float x = entry.getXIndex() * width / lastIndex;
            float y = height - (entry.getVal() - min) / range * height;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled() && !entries.isEmpty()) {
            Path area = new Path(path);
            area.lineTo(entries.get(entries.size() - 1).getXIndex() * width / lastIndex, height);
            area.lineTo(entries.get(0).getXIndex() * width / lastIndex, height);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0x00FFFFFF));
            canvas.drawPath(area, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, paint);
    }
}
