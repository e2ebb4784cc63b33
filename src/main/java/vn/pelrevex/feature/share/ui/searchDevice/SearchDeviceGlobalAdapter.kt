/*
 * Shows global device search results in a RecyclerView, with ListAdapter diffing each submitted
 * list through DeviceDetailDiffCallback. Each row binds its DeviceDetail as the layout's
 * viewModel. The row's click listener reads that bound item and forwards it to whichever listener
 * setListener last stored.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewSearchDeviceGlobalListBinding

class SearchDeviceGlobalAdapter :
    ListAdapter<DeviceDetail, SearchDeviceGlobalAdapter.ViewHolder>(DeviceDetailDiffCallback()) {

    /**
     * Null until setListener is called, and clicks are dropped while it is null.
     */
    private var mClickListener: DeviceClickListener<DeviceDetail>? = null

    interface DeviceClickListener<T> {
        fun onItemClicked(item: T)
    }

    fun setListener(itemClickListener: DeviceClickListener<DeviceDetail>?) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewSearchDeviceGlobalListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder instead of on every bind, so at click time the listener reads
            // the item bound then and not one captured when the holder was created.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
        }

        fun bind(item: DeviceDetail) {
            binding.viewModel = item
            binding.executePendingBindings()
            // A missing name, IMEI or type name each shows as "-", so a null IMEI with type name
            // "GPS" renders as "- (GPS)".
            val deviceName = item.name ?: "-"
            val deviceIMEI = item.imei ?: "-"
            val driverName = item.typeName ?: "-"
            binding.deviceName.text = deviceName
            binding.deviceImei.text = String.format("%s (%s)", deviceIMEI, driverName)
            val deviceIcon = DeviceIconHelper.getDeviceIconById(item.icon)
            val drawable = ContextCompat.getDrawable(context, deviceIcon.resourceSideId)
            binding.deviceIcon.setImageDrawable(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewSearchDeviceGlobalListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_search_device_global_list,
                parent,
                false
            )
        // The parent's context is kept in the holder so bind can resolve the icon drawable.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deviceItem = getItem(position)
        holder.bind(deviceItem)
    }

}
