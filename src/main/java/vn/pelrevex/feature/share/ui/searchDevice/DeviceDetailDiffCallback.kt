package vn.pelrevex.feature.share.ui.searchDevice

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Rows are matched by device id; any other changed field rebinds the row.
 */
class DeviceDetailDiffCallback : DiffUtil.ItemCallback<DeviceDetail>() {
    override fun areItemsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean {
        return oldItem == newItem
    }
}
