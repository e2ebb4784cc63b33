/*
 * Lists tickets in a RecyclerView through ListAdapter, which compares each submitted list with
 * TicketDiffCallback and updates only the rows that changed. Each row binds one ticket to a
 * data-binding layout showing its title, latest text, localized status with a status-colored icon,
 * and update time. Taps and long presses are passed to one ItemClickListener stored by
 * setListener.
 */
package vn.pelrevex.feature.account.ui.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketListBinding
import vn.pelrevex.feature.share.diffCallback.TicketDiffCallback
import vn.pelrevex.feature.share.models.TicketHelper

class TicketListAdapter : ListAdapter<Ticket, TicketListAdapter.ViewHolder>(TicketDiffCallback()) {
    /**
     * Null until setListener is called; clicks before then are ignored.
     */
    private var mClickListener: ItemClickListener<Ticket>? = null

    fun setListener(
        itemClickListener: ItemClickListener<Ticket>
    ) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterTicketListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The ticket is read from the binding when the click happens, so it always matches
            // what the row currently shows.
            binding.setClickListener {
                binding.viewModel.let { item ->
                    if (item != null) {
                        mClickListener?.onItemClicked(item)
                    }
                }
            }
            binding.setLongClickListener {
                binding.viewModel.let { item ->
                    item?.let {
                        mClickListener?.onLongItemClicked(item)
                    }
                }

                // The lambda returns true, marking the long press as handled.
                true

            }

        }

        fun bind(item: Ticket) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Status text and icon color both come from TicketHelper lookups keyed by
            // ticketStatus, resolved against the row's context.
            val status =
                context.getString(TicketHelper.getStringResourceIdByStatus(item.ticketStatus))
            val color =
                ContextCompat.getColor(context, TicketHelper.getColorByStatus(item.ticketStatus))

            // The else branch is item.title ?: "", so only a non-static ticket with a null title
            // shows an empty title.
            binding.title.text =
                if (item.isStatic) context.getString(R.string.ticket_info_from_system) else item.title
                    ?: ""
            // Falls back in order: if lastAnsweredMessage is null and content is "Hi", the row
            // shows "Hi"; if both are null, it shows empty text.
            binding.description.text = item.lastAnsweredMessage ?: item.content ?: ""
            binding.statusText.text = status
            binding.statusIcon.setColorFilter(color)
            // When updatedTS is null the update time is cleared.
            binding.updateTime.text = item.updatedTS?.toInt()?.let {
                DateTimeHelper.timeUtcToString(it.toLong())
            } ?: ""
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // There is one row layout, so viewType is ignored and every row uses
        // view_adapter_ticket_list.
        val binding: ViewAdapterTicketListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_ticket_list,
            parent,
            false,
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list ListAdapter currently shows, which is the last submitted list
        // once its diff has been applied.
        val data = getItem(position)
        holder.bind(data)
    }
}
