package vn.pelrevex.feature.notification.notification_options

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notification.NotificationEvent

/**
 * Events are keyed by their type; a row is redrawn when any channel flag changed.
 */
class NotificationEventDiffCallback : DiffUtil.ItemCallback<NotificationEvent>() {
    override fun areItemsTheSame(oldItem: NotificationEvent, newItem: NotificationEvent): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: NotificationEvent, newItem: NotificationEvent): Boolean =
        oldItem == newItem
}
