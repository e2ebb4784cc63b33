// Stand-in for MPAndroidChart's MarkerView (MPAndroidChart is not served by any reachable registry): the
// view a chart shows over a highlighted entry, inflated from the caller's layout.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the view for the entry about to be shown. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Where the view's left edge goes, relative to the highlighted point's x. */
    public abstract int getXOffset(float xpos);

    /** Where the view's top edge goes, relative to the highlighted point's y. */
    public abstract int getYOffset(float ypos);
}
