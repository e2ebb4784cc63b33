package vn.pelrevex.feature.device.commandsend.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.command.Command

/**
 * Commands are keyed by their server id; a row is redrawn when any field changed, so a command
 * that has been sent or answered since the last list is rebound.
 */
class CommandDiffCallback : DiffUtil.ItemCallback<Command>() {
    override fun areItemsTheSame(oldItem: Command, newItem: Command): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Command, newItem: Command): Boolean =
        oldItem == newItem
}
