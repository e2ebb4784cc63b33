/*
 * Shows DeviceDetail items in a RecyclerView, with each row inflated from a data-binding layout.
 * ListAdapter receives the lists and compares them with DeviceDiffCallback. onBindViewHolder hands
 * each item to its holder. A tap on a row is passed, with the row's bound item, to the listener
 * given to setListener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDevicePickerListBinding

class DevicePickerListAdapter : ListAdapter<DeviceDetail, DevicePickerListAdapter.ViewHolder>(DeviceDiffCallback()) {
    private var mClickListener: DevicePickerListClickListener? = null

    fun setListener(itemClickListener: DevicePickerListClickListener?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_device_picker_list, parent, false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ViewItemDevicePickerListBinding,private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler is set once for each holder. It reads the item from binding.viewModel
            // when the tap happens, so a recycled holder reports its current item. If no item is
            // bound, or no listener is set, nothing is sent.
            binding.setClickListener {
                binding.viewModel?.let { e ->
                    mClickListener?.onItemClicked(e)
                }
            }
        }

        fun bind(item: DeviceDetail) {
            binding.viewModel = item

            // Layout bindings are applied here first, so the name and icon set directly below are
            // the last values written.
            binding.executePendingBindings()
            binding.deviceName.text = item.name ?: "-"

            val deviceIconResId = DeviceIconHelper.getSideIconResourceId(item)
            binding.deviceIcon.setImageResource(deviceIconResId)
        }
    }
}
