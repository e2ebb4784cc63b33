/*
 * Lists notification event types, each row with a switch for the app option, and uses
 * NotificationEventDiffCallback to compare lists. bind labels each row and restores its switch
 * state. A toggle is reported to the EventListener as the row's adapter position and new checked
 * value; the adapter does not change its own items.
 */
package vn.pelrevex.feature.notification.notification_options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationEventListBinding

class NotificationEventListAdapter : ListAdapter<NotificationEvent, NotificationEventListAdapter.ViewHolder>(NotificationEventDiffCallback()) {
    /**
     * Stays null until setClickListener is called; while it is null, switch changes are not
     * reported.
     */
    private var clickListener: EventListener? = null

    fun setClickListener(itemClickListener: EventListener?) {
        clickListener = itemClickListener
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemNotificationEventListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_notification_event_list,
                parent,
                false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemNotificationEventListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(event: NotificationEvent) {
            binding.viewModel = event
            binding.executePendingBindings()

            val eventTypeStringResourceId = NotificationHelper.getEventTypeStringResourceId(event)
            // When the helper has no specific label, the raw type is shown upper-cased, so
            // "motion" becomes "MOTION"; a null type shows "-".
            val summary = if (eventTypeStringResourceId == R.string.notification_type_none) {
                event.type?.uppercase() ?: "-"
            } else {
                context.getString(eventTypeStringResourceId)
            }

            binding.tvAlertType.text = summary
            // The old listener is removed first, so setting isChecked on a recycled row does not
            // report a change the user never made.
            binding.switchAppOption.setOnCheckedChangeListener(null)
            // A null app value shows the switch as on.
            binding.switchAppOption.isChecked = event.app ?: true
            // adapterPosition is read when the switch changes, not at bind time, so it gives the
            // row's current place in the list.
            binding.switchAppOption.setOnCheckedChangeListener { _, isChecked ->
                clickListener?.onAppOptionClicked(adapterPosition, isChecked)
            }
        }
    }

    interface EventListener {
        /**
         * position is an adapter position; the receiver must map it back to an item itself.
         */
        fun onAppOptionClicked(position: Int, isChecked: Boolean)
    }
}
