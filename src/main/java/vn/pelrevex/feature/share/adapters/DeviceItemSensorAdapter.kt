/*
 * Shows a list of sensors as rows with a type icon and a "value (unit)" label, coloured by sensor
 * type when online and dark gray otherwise. Callers replace the whole list through updateList;
 * onBindViewHolder passes each item to its ViewHolder, which resolves icon and colour through
 * SensorHelper.getSensorType.
 */
package vn.pelrevex.feature.share.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.SensorHelper
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceListSensorItemBinding

class DeviceItemSensorAdapter : RecyclerView.Adapter<DeviceItemSensorAdapter.ViewHolder>() {
    /**
     * Assigning items directly skips the notify in updateList, so rows keep showing old data until
     * something else triggers a redraw.
     */
    var items: List<Sensor> = listOf()

    inner class ViewHolder(
        private val binding: ViewDeviceListSensorItemBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {


        fun setup(item: Sensor, position: Int) {
            binding.executePendingBindings()
            // A missing value or unit becomes an empty string, so value 21 with no unit shows as
            // "21 ()".
            val value = item.value ?: ""
            val unit = item.unit ?: ""
            val sensorType = SensorHelper.getSensorType(item)
            val drawable = ContextCompat.getDrawable(context, sensorType.iconResourceId)
            binding.sensorIcon.setImageDrawable(drawable)
            binding.sensorValue.text = String.format("%s (%s)", value, unit)
            // A null online flag counts as offline and gets the gray colour.
            if (item.isOnline ?: false) {
                val color = ContextCompat.getColor(context, sensorType.colorResourceId)
                binding.sensorValue.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(context, R.color.color_gray_dark)
                binding.sensorValue.setTextColor(color)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewDeviceListSensorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, parent.context)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position], position)
    }

    /**
     * Swaps the list and redraws every row with no diffing.
     */
    fun updateList(list: List<Sensor>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Indexes by position, so an id outside items throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): Sensor {
        return items[id]
    }
}
