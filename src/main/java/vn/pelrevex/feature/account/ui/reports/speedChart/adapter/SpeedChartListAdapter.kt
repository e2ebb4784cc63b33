/*
 * Shows one speed line chart per sensor in a RecyclerView list. updateList replaces the whole list
 * and rebinds every row. onCreateViewHolder inflates a data-bound row, and bind fills in the
 * sensor's name and unit, then calls drawChart. drawChart sets up the chart, takes its entries
 * from getLineData, and draws a dashed limit line at a fixed ceiling. getLineData turns each timed
 * data point into a time label and an entry at that label's index.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.DecimalFormat
import java.util.ArrayList
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterSpeedChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

class SpeedChartListAdapter : RecyclerView.Adapter<SpeedChartListAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ViewAdapterSpeedChartListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Pending bindings are run before the texts are set by hand, so these assignments come
         * after whatever the layout's binding expressions write.
         */
        fun bind(item: SpeedChartSensor) {
            binding.viewModel = item
            binding.executePendingBindings()

            binding.tvSensorName.text = item.name.orEmpty()
            binding.tvSensorUnit.text = item.unit

            // The ceiling is fixed at 200 for every sensor, whatever the data holds, and it sets
            // both the limit line and the axis range.
            val max = 200f
            // A null details list draws an empty chart instead of failing.
            val dataPoints = item.details ?: emptyList()

            drawChart(
                lineChart = binding.sensorChart,
                max = max,
                unit = item.unit,
                dataPoints = dataPoints,
            )
        }

        /**
         * Holders are recycled, so every chart setting is applied again on each bind instead of
         * being left from an earlier sensor.
         */
        private fun drawChart(
            lineChart: LineChart,
            max: Float,
            unit: String,
            dataPoints: List<DataLogPoint>
        ) {
            lineChart.setTouchEnabled(true)
            lineChart.isDragEnabled = true
            lineChart.setScaleEnabled(true)
            lineChart.setAutoScaleMinMaxEnabled(false)
            lineChart.setDrawBorders(false)
            lineChart.setDrawGridBackground(false)
            lineChart.legend.isEnabled = false
            lineChart.setTouchEnabled(true)
            lineChart.data = getLineData(dataPoints)

            // "#.#" keeps at most one decimal and drops a trailing zero, so 200f gives the label
            // "200 " followed by the unit.
            val decimalFormat = DecimalFormat("#.#")
            val maxTextValue = decimalFormat.format(max.toDouble())
            val ll = LimitLine(max, "$maxTextValue $unit").apply {
                lineWidth = 1f
                enableDashedLine(10f, 10f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                lineColor = Color.parseColor("#CC0000")
                textSize = 10f
            }

            val leftAxis = lineChart.axisLeft
            // Without this, a recycled chart would keep the limit lines of every earlier bind and
            // add another one each time.
            leftAxis.removeAllLimitLines()
            // Leaves 10% headroom above the limit line: 200 * 1.1 gives a top of 220.
            leftAxis.setAxisMaxValue((max * 1.1).toFloat())
            // Auto-scaling is turned off above, so the axis stays at 0 to 220 however high or low
            // the speeds are.
            leftAxis.setAxisMinValue(0f)
            leftAxis.enableGridDashedLine(10f, 10f, 0f)
            leftAxis.setDrawLimitLinesBehindData(true)
            leftAxis.addLimitLine(ll)
            leftAxis.textColor = ContextCompat.getColor(context, R.color.speed_chart_line)

            lineChart.axisRight.isEnabled = false
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = ContextCompat.getColor(context, R.color.speed_chart_line)

            // A new marker is built on each bind so that it carries this row's unit.
            val marker = LineMarkerView(context, unit)
            lineChart.setDrawMarkerViews(true)
            lineChart.setMarkerView(marker)
            lineChart.setDescription("")

            // Redraws the chart with the new data and settings.
            lineChart.invalidate()
        }

        /**
         * Labels and entries are built together, and a label is added only for a kept point, so
         * each entry's x index points at its own label. For points with times [t1, none, t3], the
         * labels are [t1, t3] and the entries sit at x 0 and 1.
         */
        private fun getLineData(dataPoints: List<DataLogPoint>): LineData {
            val xValues = ArrayList<String>()
            // Points without a timestamp are skipped; a missing speed counts as 0
            val data = dataPoints.mapNotNull { item ->
                val xValue = item.time ?: return@mapNotNull null
                val value = item.speed?.toDouble() ?: 0.0
                xValues.add(DateTimeHelper.timeUtcToHHmmssString(xValue))
                // The x position is the index of the point's label, and the raw time is kept on
                // the entry.
                Entry(value.toFloat(), xValues.lastIndex).apply {
                    // The raw time value stays on the entry next to its formatted label.
                    this.data = xValue
                }
            }

            val dataSet = LineDataSet(data, "").apply {
                fillColor = ContextCompat.getColor(context, R.color.fuel_chart_fill)
                color = ContextCompat.getColor(context, R.color.speed_chart_line)
                lineWidth = 2.5f
                setDrawFilled(true)
                setDrawCircles(false)
                setDrawCubic(true)
                setDrawCircleHole(false)
                setDrawValues(false)
                fillAlpha = 110
                valueTextSize = 11f
            }

            return LineData(xValues, dataSet)
        }
    }

    /**
     * Replaced as a whole by updateList; it starts empty, so no rows show until the first update.
     */
    private var sensorItems: List<SpeedChartSensor> = emptyList()

    fun updateList(items: List<SpeedChartSensor>) {
        sensorItems = items
        // Every row is rebound, and with it every chart is rebuilt.
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): SpeedChartSensor {
        return sensorItems[position]
    }

    override fun getItemCount(): Int = sensorItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast expects this layout to produce the generated speed-chart row binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_speed_chart_list, parent, false
        ) as ViewAdapterSpeedChartListBinding

        // The parent's context is kept for colour lookups and for building the marker in
        // drawChart.
        val context = parent.context

        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
