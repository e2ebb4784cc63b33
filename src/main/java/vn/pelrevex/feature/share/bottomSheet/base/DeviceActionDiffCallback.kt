package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.action.DeviceAction

/**
 * Rows are matched by their action type; a changed icon or title rebinds the row.
 */
class DeviceActionDiffCallback : DiffUtil.ItemCallback<DeviceAction>() {
    override fun areItemsTheSame(oldItem: DeviceAction, newItem: DeviceAction): Boolean {
        return oldItem.actionType == newItem.actionType
    }

    override fun areContentsTheSame(oldItem: DeviceAction, newItem: DeviceAction): Boolean {
        return oldItem == newItem
    }
}
