package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.signal.DeviceIOSignal

/**
 * Rows are matched by signal type; a changed value rebinds the row.
 */
class DeviceIOSignalDiffCallback : DiffUtil.ItemCallback<DeviceIOSignal>() {
    override fun areItemsTheSame(oldItem: DeviceIOSignal, newItem: DeviceIOSignal): Boolean {
        return oldItem.signalType == newItem.signalType
    }

    override fun areContentsTheSame(oldItem: DeviceIOSignal, newItem: DeviceIOSignal): Boolean {
        return oldItem == newItem
    }
}
