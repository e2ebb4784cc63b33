package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Devices are matched by id; a row is rebound when any field changed.
 */
class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceDetail>() {
    override fun areItemsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean =
        oldItem == newItem
}
