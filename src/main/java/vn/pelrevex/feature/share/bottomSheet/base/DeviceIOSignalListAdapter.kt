/*
 * Shows DeviceIOSignal values as a read-only list of icon-and-text rows, with no click listener.
 * Rows are inflated from view_device_io_signal_list. bind sets the viewModel and then asks
 * DeviceIOSignalHelper for a drawable id, a color id and a formatted text for the signal. Lists
 * arrive through submitList and are diffed by DeviceIOSignalDiffCallback.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DeviceIOSignalHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceIoSignalListBinding

class DeviceIOSignalListAdapter :
    ListAdapter<DeviceIOSignal, DeviceIOSignalListAdapter.ViewHolder>(DeviceIOSignalDiffCallback()) {

    inner class ViewHolder(
        private val binding: ViewDeviceIoSignalListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceIOSignal) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Get drawable and color resources for the device IO signal
            val drawableResId = DeviceIOSignalHelper.getDrawableResourceId(item)
            val colorResId = DeviceIOSignalHelper.getColorResourceId(item)

            // Set image and color to the image view
            val drawable = ContextCompat.getDrawable(context, drawableResId)
            binding.iconView.setImageDrawable(drawable)
            // setColorFilter needs a color value, not a resource id, so the id is resolved through
            // the context first. The filter is set on every bind, so a recycled row never keeps
            // the previous signal's tint.
            binding.iconView.setColorFilter(ContextCompat.getColor(context, colorResId))

            // Set formatted value to the text view
            binding.textView.text = DeviceIOSignalHelper.getFormattedValue(context, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceIoSignalListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_io_signal_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
