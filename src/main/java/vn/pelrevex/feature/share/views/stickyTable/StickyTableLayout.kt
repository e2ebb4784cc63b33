/*
 * Splits every table row across two TableLayouts placed side by side inside a vertical ScrollView.
 * The first cell of each row goes into the fixed left table, and the remaining cells go into a
 * table wrapped in a HorizontalScrollView. setTableData clears both tables and rebuilds them row
 * by row, header first. Both tables therefore end up with the same number of rows in the same
 * order.
 */
package vn.pelrevex.feature.share.views.stickyTable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

/**
 * A table whose header row and first column stay in view: the whole table scrolls up and down,
 * and every column after the first scrolls sideways under the fixed first column.
 */
class StickyTableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val firstColumn = TableLayout(context)
    private val otherColumns = TableLayout(context)

    init {
        isFillViewport = true
        val content = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        content.addView(firstColumn, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val sideways = HorizontalScrollView(context).apply { addView(otherColumns) }
        // Width 0 with weight 1 gives the sideways part all the width left after the first column,
        // so wide content scrolls instead of pushing past the screen.
        content.addView(sideways, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(content)
    }

    /** Shows [data]: its header titles, then one row per row item. */
    fun setTableData(data: StickyTableData) {
        // Both tables are cleared so that a second call replaces the table instead of appending to
        // it.
        firstColumn.removeAllViews()
        otherColumns.removeAllViews()
        // Header titles are string resource ids, turned into text here.
        val titles = data.getHeaderTitles().map { context.getString(it) }
        addRow(titles, header = true)
        data.getRowItems().forEach { addRow(it.values, header = false) }
    }

    private fun addRow(values: List<String>, header: Boolean) {
        // An empty value list still adds a row on each side, an empty cell on the left and an
        // empty row on the right, which keeps the two tables' row counts equal.
        firstColumn.addView(TableRow(context).apply { addView(cell(values.firstOrNull() ?: "", header)) })
        otherColumns.addView(TableRow(context).apply { values.drop(1).forEach { addView(cell(it, header)) } })
    }

    private fun cell(text: String, header: Boolean): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        if (header) setTypeface(typeface, Typeface.BOLD)
        // Eight dp converted with the density, for example 8 × 2.0 = 16px on every side.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
