/*
 * Shows Reminder items in a RecyclerView and computes list updates with ReminderDiffCallback.
 * onCreateViewHolder inflates a data-binding layout and builds a ViewHolder, which wires its click
 * and long-click handlers once. onBindViewHolder then calls bind, which fills in the name, device,
 * end date, type label and icon. Clicks pass the bound Reminder to whatever listener setListener
 * last stored.
 */
package vn.pelrevex.feature.account.ui.reminder.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterReminderListBinding
import vn.pelrevex.feature.share.diffCallback.ReminderDiffCallback
import vn.pelrevex.feature.share.models.ReminderHelper

class ReminderListAdapter :
    ListAdapter<Reminder, ReminderListAdapter.ViewHolder>(ReminderDiffCallback()) {

    /**
     * Nullable, so the list works with no listener; handlers read it at click time, so replacing
     * it also affects holders that already exist.
     */
    private var mClickListener: ItemClickListener<Reminder>? = null
    fun setListener(itemClickListener: ItemClickListener<Reminder>?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterReminderListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Handlers are set once per holder and read binding.viewModel when they fire, so they act
         * on whichever Reminder bind assigned most recently.
         */
        init {
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
            binding.setLongClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onLongItemClicked(viewModel)
                }
                // Returns true to report the long click as handled.
                true
            }
        }

        fun bind(item: Reminder) {
            binding.viewModel = item
            // Applies the new viewModel to the layout immediately, before the fields below are set
            // directly.
            binding.executePendingBindings()

            // A missing name or device name is shown as "-".
            binding.reminderName.text = item.name ?: "-"
            binding.vehicleName.valueText = item.deviceName ?: "-"

            // A null activeTo shows "-"; otherwise DateTimeHelper formats the timestamp.
            if (item.activeTo != null) {
                binding.endDate.valueText = DateTimeHelper.timeUtcToYyyyMMddString(item.activeTo!!)
            } else {
                binding.endDate.valueText = "-"
            }

            // A null type from ReminderHelper falls back to ReminderType.OTHER, so the label and
            // icon lookups below always receive a type.
            val type = ReminderHelper.getType(item) ?: ReminderType.OTHER
            val stringType =
                context.resources.getString(ReminderHelper.getTextResourceIdByType(type))
            val icon: Drawable? =
                ContextCompat.getDrawable(
                    context,
                    ReminderHelper.getIconResourceIdByType(type)
                )

            binding.apply {
                reminderType.valueText = stringType
                typeIcon.setImageDrawable(icon)
            }
        }
        
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAdapterReminderListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_reminder_list,
            parent,
            false

        )
        // The parent's context is kept so that bind can load strings and drawables.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.bind(item)
        }
    }
}
