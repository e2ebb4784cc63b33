/*
 * Tells a DiffUtil-backed list when two reminder types fill the same row and whether that row must
 * be rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.remind.ReminderType

/**
 * Reminder types are enum entries, matched by their type code.
 */
class ReminderTypeDiffCallback : DiffUtil.ItemCallback<ReminderType>() {
    override fun areItemsTheSame(oldItem: ReminderType, newItem: ReminderType): Boolean =
        oldItem.type == newItem.type

    /**
     * Unequal values with the same type are rebound in place.
     */
    override fun areContentsTheSame(oldItem: ReminderType, newItem: ReminderType): Boolean =
        oldItem == newItem
}
