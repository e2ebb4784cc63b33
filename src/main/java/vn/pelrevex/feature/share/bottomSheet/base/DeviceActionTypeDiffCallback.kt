package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.action.DeviceActionType

/**
 * Each action type appears once in a list, so the type itself is the row's identity.
 */
class DeviceActionTypeDiffCallback : DiffUtil.ItemCallback<DeviceActionType>() {
    override fun areItemsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean {
        return oldItem == newItem
    }
}
