/*
 * Lists a device's notifications in a RecyclerView, and NotificationDiffCallback lets ListAdapter
 * work out row changes when a new list is submitted. Each row inflates a data-binding layout. bind
 * stores the notification on the binding and fills the icon, tint, device name, event text, time
 * and read indicator using NotificationHelper and DateTimeHelper. Click and long click on any row
 * go to one shared listener set through setListener.
 */
package vn.pelrevex.feature.device.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.diffcallback.NotificationDiffCallback
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceNotificationListBinding

class DeviceNotificationListAdapter :
    ListAdapter<Notification, DeviceNotificationListAdapter.ViewHolder>(NotificationDiffCallback()) {

    /**
     * Nullable and read only when a click fires, so it can be set or cleared after rows exist;
     * with no listener, clicks are ignored.
     */
    private var mClickListener: ItemClickListener<Notification>? = null

    fun setListener(itemClickListener: ItemClickListener<Notification>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : ViewItemDeviceNotificationListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_device_notification_list,
                parent,
                false
            )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
            = holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ViewItemDeviceNotificationListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Handlers are attached once per holder and read binding.viewModel when fired, so a
        // recycled holder reports the notification it was last bound to; before any bind,
        // viewModel is null and nothing is reported.
        init {
            // Click listener
            binding.setClickListener { view ->
                binding.viewModel?.let { notification ->
                    mClickListener?.onItemClicked(notification)
                }
            }

            // Long click listener
            binding.setLongClickListener { view ->
                binding.viewModel?.let { notification ->
                    mClickListener?.onLongItemClicked(notification)
                }
                // The lambda returns true, reporting the long click as consumed to its caller.
                true
            }
        }

        fun bind(item: Notification) {
            // Bind data
            binding.apply {
                viewModel = item
                // Applies the new variable now rather than on the next frame, so the bound layout
                // expressions match this item before the views are set directly below.
                executePendingBindings()
            }

            // Get notification display info using NotificationHelper
            val iconResourceId =
                NotificationHelper.getIconResourceIdByEventType(item)
            val eventTypeStringResourceId =
                NotificationHelper.getEventTypeStringResourceId(item)   // This function get the event type, then convert to resource string id
            // isRead is true when item.isRead equals 0, and that case shows the indicator; any
            // other value hides it.
            val isRead = item.isRead == 0                   // Check read status
            val iconColor =
                NotificationHelper.getIconColorByType(item)             // This function get the event type, then get the color

            // Icon
            binding.ivIcon.setImageResource(iconResourceId)
            // iconColor is a color resource id, so it is resolved against the context before being
            // used as the tint filter.
            binding.ivIcon.setColorFilter(ContextCompat.getColor(context, iconColor))

            // Title
            binding.tvDeviceName.text = item.deviceName ?: ""

            // Content
            binding.tvEventType.text = context.getString(eventTypeStringResourceId)

            // Date
            binding.tvDateTime.text = DateTimeHelper.timeUtcToString(item.createdAtTs)

            // Read indicator
            binding.ivReadStatus.visibility = if (isRead) View.VISIBLE else View.GONE
        }
    }
}
