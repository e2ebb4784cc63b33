package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceIcon

/**
 * Icons are keyed by id and redrawn when any field changed.
 */
class DeviceIconDiffCallback : DiffUtil.ItemCallback<DeviceIcon>() {
    override fun areItemsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem == newItem
}
