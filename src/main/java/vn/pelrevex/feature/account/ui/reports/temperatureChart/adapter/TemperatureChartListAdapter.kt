/*
 * Shows one temperature chart per sensor in a RecyclerView list. updateList swaps in the sensor
 * list and triggers a full rebind. For each row, onCreateViewHolder inflates the data-bound layout
 * and onBindViewHolder passes the sensor to ViewHolder.bind, which fills the name and unit text
 * and then calls drawChart. drawChart sets up that row's LineChart, builds its data through
 * getLineData, and adds a dashed red limit line at the sensor's maximum with the left axis range
 * fitted around it. Rows are recycled, so each bind reassigns the chart data, axis range and limit
 * line instead of relying on a fresh view.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.text.DecimalFormat

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.domain.models.sensor.temperature.TemperaturePoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTemperatureChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

class TemperatureChartListAdapter : RecyclerView.Adapter<TemperatureChartListAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateList is called.
     */
    private var sensorItems: List<TemperatureChartSensor> = listOf()

    fun updateList(items: List<TemperatureChartSensor>) {
        // The list is kept by reference, not copied; its size may differ, so every row is redrawn.
        sensorItems = items
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): TemperatureChartSensor {
        // RecyclerView only asks for positions below getItemCount, which reads this same list.
        return sensorItems[position]
    }

    override fun getItemCount(): Int {
        return sensorItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAdapterTemperatureChartListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_temperature_chart_list,
            parent,
            false
        )
        // The parent's context stays with the holder for resolving colours and for building the
        // marker view.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Each holder owns one row's binding and its LineChart, and that chart is reused for other
     * sensors as rows are recycled.
     */
    inner class ViewHolder(
        private val binding: ViewAdapterTemperatureChartListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TemperatureChartSensor) {
            binding.viewModel = item
            // Pending bindings are flushed right away, so the layout is current before the texts
            // and the chart are set by hand below.
            binding.executePendingBindings()

            binding.tvSensorName.text = item.name ?: ""
            binding.tvSensorUnit.text = item.unit

            // When the sensor gives no bounds, the limit line falls back to 1000 and the axis
            // bottom to -60. A sensor with no details still gets an empty chart with that range.
            val maxY = item.maxValue?.toFloat() ?: 1000f
            val minY = item.minValue?.toFloat() ?: -60f
            val unit = item.unit
            val data = item.details ?: emptyList()

            drawChart(binding.sensorChart, minY, maxY, unit, data)
        }

        private fun drawChart(
            lineChart: LineChart,
            min: Float,
            max: Float,
            unit: String,
            dataPoints: List<TemperaturePoint>
        ) {
            lineChart.apply {
                setTouchEnabled(true)
                isDragEnabled = true
                setScaleEnabled(true)
                // Auto-scaling is off, so the fixed axis range set below holds while the user
                // drags or zooms.
                setAutoScaleMinMaxEnabled(false)

                setDrawBorders(false)
                setDrawGridBackground(false)

                legend.isEnabled = false

                setTouchEnabled(true)

                data = getLineData(dataPoints)
            }

            // The label shows at most one decimal. For example, max 36.66 gives "36.7" followed by
            // the unit, while the line itself sits at the unrounded value.
            val formatter = DecimalFormat("#.#")
            val roundedMax = max.toDouble()
            val limitTitle = "${formatter.format(roundedMax)} $unit"

            val limitLine = LimitLine(max, limitTitle).apply {
                lineWidth = 1f
                enableDashedLine(10f, 10f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                lineColor = Color.parseColor("#CC0000")
                textSize = 10f
            }

            lineChart.axisLeft.apply {
                // A recycled chart still holds the previous sensor's limit line, and without this
                // each bind would add another one.
                removeAllLimitLines()
                // Headroom of 10% above the limit line keeps its label inside the chart, e.g. max
                // 40 gives an axis top of 44 and max -20 gives -18.
                setAxisMaxValue((roundedMax + Math.abs(roundedMax) * 0.1).toFloat())
                // The bottom is the sensor minimum with no margin, unlike the top.
                setAxisMinValue(min)
                enableGridDashedLine(10f, 10f, 0f)
                setDrawLimitLinesBehindData(true)
                addLimitLine(limitLine)

                textColor = ContextCompat.getColor(context, R.color.temperature_chart_line)
            }

            // Only the left axis carries the values and the limit line.
            lineChart.axisRight.isEnabled = false

            lineChart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM

                textColor = ContextCompat.getColor(context, R.color.temperature_chart_line)
            }

            lineChart.setDrawMarkerViews(true)
            // A new marker is built on each bind, so it shows the current sensor's unit.
            lineChart.setMarkerView(LineMarkerView(context, unit))

            lineChart.setDescription("")
            // Forces a redraw with the new data and axis settings.
            lineChart.invalidate()
        }

        private fun getLineData(dataPoints: List<TemperaturePoint>): LineData {
            val xLabels = mutableListOf<String>()
            val entries = mutableListOf<Entry>()

            // Points without a timestamp are skipped, and the x index is that of the point's label
            dataPoints.forEach { point ->
                val timestamp = point.timestampUtc
                if (timestamp != null) {
                    // A missing temperature is plotted as 0 instead of dropping the point.
                    val value = (point.temperature ?: 0f).toFloat()

                    xLabels.add(DateTimeHelper.timeUtcToHHmmssString(timestamp))
                    // For points at times t1, none, t3, the labels are [t1, t3] and the entries
                    // sit at x 0 and 1. The raw timestamp is kept as the entry's data.
                    entries.add(Entry(value, xLabels.lastIndex).apply { data = timestamp })
                }
            }

            // Labels and entries are built in step, so every entry's x index points at its own
            // time label.
            return LineData(
                xLabels, LineDataSet(entries, "").apply {
                    color = ContextCompat.getColor(context, R.color.temperature_chart_line)
                    lineWidth = 2.5f

                    setDrawFilled(true)
                    setDrawCircles(false)
                    setDrawCubic(true)
                    setDrawValues(false)
                    setDrawCircleHole(false)
                    setDrawHighlightIndicators(true)

                    // Fill opacity is on the 0 to 255 scale, so 85 is about a third.
                    fillAlpha = 85
                    valueTextSize = 11f
                }
            )
        }
    }
}
