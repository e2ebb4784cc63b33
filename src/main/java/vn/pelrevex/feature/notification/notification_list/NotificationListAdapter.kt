/*
 * Shows notifications as rows in a RecyclerView, with ListAdapter and NotificationDiffCallback
 * working out which rows changed when a new list is submitted. onCreateViewHolder inflates the
 * data-binding row layout, and onBindViewHolder passes each item to ViewHolder.bind, which fills
 * the icon, tint, device name, event label, time and unread marker. Click and long-click handlers
 * are attached once per holder and look up the listener only when a click happens, so setListener
 * can be called before or after rows exist.
 */
package vn.pelrevex.feature.notification.notification_list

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
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationListBinding

class NotificationListAdapter : ListAdapter<Notification, NotificationListAdapter.ViewHolder>(NotificationDiffCallback()) {

    /**
     * Stays null until setListener is called; while it is null, clicks and long presses do
     * nothing.
     */
    private var clickListener: ItemClickListener<Notification>? = null

    fun setListener(itemClickListener: ItemClickListener<Notification>?) {
        this.clickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemNotificationListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_notification_list,
                parent,
                false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemNotificationListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler reads binding.viewModel at click time instead of capturing an item, so a
            // recycled holder reports the notification it currently shows.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { clickListener?.onItemClicked(it) }
            }
            binding.longClickListener = View.OnLongClickListener {
                binding.viewModel?.let { clickListener?.onLongItemClicked(it) }
                // Returning true consumes the long press, so a normal click does not also fire
                // afterwards.
                true
            }
        }

        fun bind(item: Notification) {
            binding.viewModel = item
            // Runs the layout's binding expressions now, before the manual view updates below,
            // instead of on a later frame.
            binding.executePendingBindings()

            val iconResourceId = NotificationHelper.getIconResourceIdByEventType(item)
            val eventTypeStringResource = NotificationHelper.getEventTypeStringResourceId(item)
            // Only an isRead value of 0 counts as unread; any other value, for example 1, is
            // treated as read.
            val isUnread = item.isRead == 0
            val iconColor = NotificationHelper.getIconColorByType(item)

            binding.ivIcon.setImageResource(iconResourceId)
            binding.ivIcon.setColorFilter(ContextCompat.getColor(context, iconColor))
            // A null device name shows as empty text, so a recycled row never keeps the previous
            // name.
            binding.tvDeviceName.text = item.deviceName ?: ""
            binding.tvEventType.text = context.getString(eventTypeStringResource)
            binding.tvDateTime.text = DateTimeHelper.timeUtcToString(item.createdAtTs)

            // A read item gets a transparent tint, which hides the marker while keeping its space
            // in the layout.
            val alertStatusColor = if (isUnread) ContextCompat.getColor(
                context,
                R.color.colorNotificationUnRead
            ) else ContextCompat.getColor(context, R.color.transparent)

            binding.ivReadStatus.setColorFilter(
                alertStatusColor
            )
        }
    }

}
