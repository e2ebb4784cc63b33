// Stand-in for MPAndroidChart's Highlight (MPAndroidChart is not served by any reachable registry): the
// highlighted spot handed to a MarkerView.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
