package vn.pelrevex.feature.device.commandtemplate.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand

/**
 * Templates are keyed by their index in the device type's command list; a row is redrawn when any
 * field changed.
 */
class CommandTemplateDiffCallback : DiffUtil.ItemCallback<DeviceTypeCommand>() {
    override fun areItemsTheSame(oldItem: DeviceTypeCommand, newItem: DeviceTypeCommand): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: DeviceTypeCommand, newItem: DeviceTypeCommand): Boolean =
        oldItem == newItem
}
