package vn.pelrevex.common.diffcallback

import androidx.recyclerview.widget.DiffUtil

import vn.pelrevex.domain.models.notification.Notification

/**
 * Rows are matched by id and key; contents compare every field, so a row whose read state changed
 * is rebound.
 */
class NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.id == newItem.id && oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
