/*
 * Shows ReminderType values as a RecyclerView list and reports the tapped one to whoever
 * registered through setListener. Each row is inflated with data binding. On bind, the holder
 * stores the item as the binding's viewModel and sets the row's name and icon from resource ids
 * that ReminderHelper picks for that type.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemReminderTypePickerListBinding
import vn.pelrevex.feature.share.models.ReminderHelper

class ReminderTypePickerListAdapter
    : ListAdapter<ReminderType, ReminderTypePickerListAdapter.ViewHolder>(ReminderTypeDiffCallback()) {

    // The click handler reads mClickListener only when a row is tapped, so a listener set after
    // rows exist is still used.
    fun setListener(itemClickListener: ReminderTypePickerListAdapter.EventListener) {
        mClickListener = itemClickListener
    }

    private var mClickListener: EventListener? = null

    interface EventListener {
        fun onItemClicked(item: ReminderType)
    }

    inner class ViewHolder(
        private val binding: ViewItemReminderTypePickerListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Installed once per holder, this handler reads the item bound at tap time, so a
            // recycled holder reports its current item. With no item or no listener, a tap does
            // nothing.
            binding.setClickListener { view ->
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }
        }

        fun bind(item: ReminderType) {
            with(binding) {
                viewModel = item
                // Applies the new viewModel right away rather than on the next frame.
                executePendingBindings()
                // The name and icon are set in code from the type, so the holder keeps the
                // parent's context to resolve them.
                itemName.text = context.resources.getString(ReminderHelper.getTextResourceIdByType(item))
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, ReminderHelper.getIconResourceIdByType(item)))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_reminder_type_picker_list,
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
