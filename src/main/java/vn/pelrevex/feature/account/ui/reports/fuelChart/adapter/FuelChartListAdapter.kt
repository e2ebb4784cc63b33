/*
 * Lists fuel sensors, each row holding a line chart of its readings, a summary of fills, drains
 * and consumption, and a nested list of that sensor's fuel changes. updateList replaces every
 * sensor, while updateChangeList writes a change list into one sensor object and rebinds only that
 * row. Binding a row draws the chart from the sensor's details and builds the summary from its
 * first and last readings plus its changes. It also creates a fresh FuelChangeListAdapter whose
 * clicks the ViewHolder forwards to the outer listener, dropping the nested position so only the
 * change itself reaches EventListener.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSummary
import vn.pelrevex.domain.models.sensor.fuel.FuelPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

class FuelChartListAdapter() : RecyclerView.Adapter<FuelChartListAdapter.ViewHolder>() {
    private var mClickListener: EventListener? = null
    /**
     * The sensor objects held here are mutated in place by updateChangeList.
     */
    private var sensorItems: List<FuelChartSensor> = ArrayList()

    interface EventListener {
        fun onFuelChangeClicked(item: FuelChange)
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    fun updateList(items: List<FuelChartSensor>) {
        sensorItems = items
        notifyDataSetChanged()
    }

    fun updateChangeList(list: List<FuelChange>, position: Int) {
        // An out-of-range position throws here, and the exception is reported through SentryHelper
        // and otherwise ignored, leaving the list as it was.
        try {
            sensorItems[position].fuelChange = list
            notifyItemChanged(position)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }

    }

    private fun getItem(position: Int): FuelChartSensor {
        return sensorItems[position]
    }

    override fun getItemCount(): Int {
        return sensorItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterFuelChartListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_fuel_chart_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewAdapterFuelChartListBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root), FuelChangeListAdapter.EventListener {
        fun bind(item: FuelChartSensor) {
            binding.viewModel = item
            binding.executePendingBindings()

            val unit = item.unit
            binding.tvSensorName.text = item.name ?: ""
            binding.tvSensorUnit.text = unit
            // A sensor without maxValue takes its highest reading as its capacity, 0 without any.
            val capacity = item.maxValue?.toFloat() ?: item.details?.maxOfOrNull { it.volume ?: 0.0 }?.toFloat() ?: 0f
            // Without details the chart gets an empty list and draws no points, but the capacity
            // line is still added.
            val dataPoints = item.details ?: ArrayList()

            val lineChart = binding.fuelChart
            drawChart(lineChart, capacity, unit, dataPoints)

            // The unit is set after getSummary because the summary it builds does not carry one.
            val summary = getSummary(item)
            summary.unit = unit
            binding.fuelSummary.updateUI(summary)

            //Set the list of change items
            //Hide the view if there is no data.
            val changeList = item.fuelChange ?: emptyList()
            updateFuelChangeUI(changeList)
        }

        private fun updateFuelChangeUI(changes: List<FuelChange>) {
            binding.llFuelChangeContainer.visibility =
                if (changes.isNotEmpty()) View.VISIBLE else View.GONE

            // A new nested adapter is created on every bind, so a recycled holder never keeps the
            // previous sensor's changes.
            val adapter = FuelChangeListAdapter()
            binding.rvFuelChanges.adapter = adapter
            // The holder itself listens, which lets it pass clicks on to the outer adapter's
            // listener.
            adapter.setListener(this)
            adapter.updateList(changes)
        }

        private fun getSummary(fuelChart: FuelChartSensor): FuelChartSummary {
            val summary = FuelChartSummary()
            val details = fuelChart.details ?: emptyList()
            // Start and end are the first and last details in list order, not the earliest and
            // latest by timestamp.
            summary.startPoint = details.firstOrNull()
            summary.endPoint = details.lastOrNull()
            val start = summary.startPoint?.volume
            val end = summary.endPoint?.volume
            val filledVolume = fuelChart.fuelChange ?: emptyList()
            // total Refueled
            val refueled = filledVolume.filter { it.add == true }
                .sumOf { it.totalOffset ?: 0.0 }
            // total Drained (every change that is not marked as an addition)
            val drained = filledVolume.filter { it.add != true }
                .sumOf { it.totalOffset?.absoluteValue ?: 0.0 }

            summary.totalFilled = refueled
            summary.totalDrained = drained
            // Calculate the total fuel consumed.
            if (start != null && end != null) {
                // For a start of 50, refueled 30, drained 10 and an end of 40, the expected volume
                // is 70 and consumed is 30; the absolute value keeps the result positive even when
                // the end is above the expected volume.
                val expectedVolume = start + refueled - drained
                summary.totalConsumed = (expectedVolume - end).absoluteValue
            }
            return summary
        }

        // region create the chart
        private fun drawChart(
            lineChart: LineChart,
            capacity: Float,
            unit: String,
            dataPoints: List<FuelPoint>,
        ) {
            lineChart.apply {
                setTouchEnabled(true)
                setDragEnabled(true)
                setScaleEnabled(true)
                setAutoScaleMinMaxEnabled(false)
                setDrawBorders(false)
                setDrawGridBackground(false)
                legend.isEnabled = false

                setTouchEnabled(true)
                // Data is set before the axes are tuned below, and invalidate at the end redraws
                // with both.
                this.data = getLineData(dataPoints)
            }

            val capacityDecimalFormat = DecimalFormat("#.#")
            val maxValue = capacityDecimalFormat.format(capacity.toDouble())
            // The axis tops out 10% above capacity so the capacity line sits below the top edge: a
            // capacity of 60 gives a maximum of 66, and a capacity of 0 gives 0.
            val leftAxisMaximum = (capacity.toDouble() * 1.1).toFloat()
            val tag = context.resources.getString(R.string.fuel_chart_capacity)

            // For capacity 60 and unit L the label reads the capacity string followed by : 60 (L).
            val capacityLine = LimitLine(capacity, "$tag : $maxValue ($unit)").apply {
                lineWidth = 1f
                enableDashedLine(10f, 10f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                lineColor = Color.parseColor("#CC0000")
                textSize = 10f
            }
            // Add a limit line in line Chart for view capacity
            // Calibrating the values to facilitate the visualization of the capacity line.
            lineChart.axisLeft.apply {
                // Old limit lines are removed first, since a recycled chart would otherwise gain
                // another capacity line on each bind.
                removeAllLimitLines()
                setAxisMaxValue(leftAxisMaximum)
                setAxisMinValue(0f)
                enableGridDashedLine(10f, 10f, 0f)
                setDrawLimitLinesBehindData(true)
                addLimitLine(capacityLine)
                textColor =
                    ContextCompat.getColor(context, R.color.fuel_chart_line)
            }

            lineChart.axisRight.apply {
                // Only the left axis shows values.
                isEnabled = false
            }

            lineChart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor =
                    ContextCompat.getColor(context, R.color.fuel_chart_line)
            }

            lineChart.apply {
                setDrawMarkerViews(true)
                // The marker is given the unit along with the context.
                val marker = LineMarkerView(context, unit)
                val markView: MarkerView = marker
                setMarkerView(markView)
                setDescription("")
                invalidate()
            }
        }

        private fun getLineData(dataPoints: List<FuelPoint>): LineData {
            val xVals: MutableList<String> = ArrayList()
            val yVals: MutableList<Entry> = ArrayList()

            for (point in dataPoints) {
                // Points without a timestamp are skipped entirely, while a missing volume is
                // plotted as 0.
                val key = point.timestampUtc ?: continue
                val value = (point.volume ?: 0.0).toFloat()
                xVals.add(DateTimeHelper.timeUtcToHHmmssString(key))
                // The x index is the point's label's index. The raw UTC timestamp is kept on the
                // entry alongside the formatted label.
                val entry = Entry(value, xVals.lastIndex)
                entry.data = key
                yVals.add(entry)
            }

            // The empty label goes with the legend being disabled in drawChart.
            val set = LineDataSet(yVals, "")
            set.apply {
                fillColor = ContextCompat.getColor(context, R.color.fuel_chart_fill)
                color = ContextCompat.getColor(context, R.color.fuel_chart_line)
                lineWidth = 1.95f
                setDrawFilled(true)
                setDrawCircles(false)
                setDrawCubic(true)
                setDrawValues(false)
                setDrawCircleHole(false)
                setDrawHighlightIndicators(true)
                // Alpha is on a 0 to 255 scale, so the fill under the line is less than half
                // opaque.
                fillAlpha = 110
                valueTextSize = 11f
            }

            // Each kept point adds exactly one label and one entry, so the two lists have equal
            // length and every entry's x index points at its own time label.
            return LineData(xVals, set)
        }

        /**
         * Called by the nested adapter; the row position inside that list is not passed on.
         */
        override fun onFuelChangeItemClicked(item: FuelChange, position: Int) {
            mClickListener?.onFuelChangeClicked(item)
        }
        // endregion
    }
}
