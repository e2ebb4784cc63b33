/*
 * Shows a list of Command items in a RecyclerView, one data-binding row per command with its send
 * and response text and times. ListAdapter uses CommandDiffCallback to work out row changes when a
 * new list is submitted. onCreateViewHolder inflates a row and onBindViewHolder hands the item at
 * that position to ViewHolder.bind. Taps on a row's send or response text go to the
 * ItemCommandClickListener last set, if there is one.
 */
package vn.pelrevex.feature.device.commandsend.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemCommandListBinding

class CommandListAdapter : ListAdapter<Command, CommandListAdapter.ViewHolder>(CommandDiffCallback()) {
    /**
     * This is read when a row is tapped, not when the row is bound. A listener set or cleared
     * after rows are shown therefore still applies to them, and null means taps do nothing.
     */
    private var mClickListener: ItemCommandClickListener? = null

    interface ItemCommandClickListener {
        fun onResponseContentClick(command: Command)
        fun onSendContentClick(command: Command)
    }

    fun setClickListener(itemClickListener: ItemCommandClickListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemCommandListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_command_list, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ViewItemCommandListBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Command) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Only the exact string "1" counts as set, so null, "0" or any other value hides the
            // matching box.
            val isSent = item.isSend == "1"
            val isResponded = item.isResponse == "1"

            binding.llSendStatusBox.visibility = if (isSent) View.VISIBLE else View.GONE
            binding.llResponseBox.visibility = if (isResponded) View.VISIBLE else View.GONE

            binding.tvCreatedAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(item.createdAt)
            binding.tvSendContent.text = item.commandText ?: ""
            binding.tvSendAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(item.sendTime)
            binding.tvResponseContent.text = item.responseText ?: ""
            binding.tvResponseTime.text = DateTimeHelper.toLocalTimeFromDateUTCString(item.responseTime)

            // Listeners are set again on every bind, so a recycled row reports the command it now
            // shows and not the one it held before.
            binding.viewModel?.let { command ->
                binding.tvSendContent.setOnClickListener {
                    mClickListener?.onSendContentClick(command)
                }

                binding.tvResponseContent.setOnClickListener {
                    mClickListener?.onResponseContentClick(command)
                }
            }
        }
    }

}
