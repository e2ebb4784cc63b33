package vn.pelrevex.feature.device.deviceEdit.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceIcon

/**
 * Icons are keyed by id; the selection flag is part of the contents, so a newly picked icon is
 * rebound with its tint.
 */
class DeviceIconDiffCallback : DiffUtil.ItemCallback<DeviceIcon>() {
    override fun areItemsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem == newItem
}
