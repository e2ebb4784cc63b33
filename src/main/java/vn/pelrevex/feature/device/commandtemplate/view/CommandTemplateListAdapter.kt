/*
 * Shows DeviceTypeCommand rows in a RecyclerView through data binding and reports row clicks to a
 * listener that can be swapped at any time. ListAdapter diffs each submitted list with
 * CommandTemplateDiffCallback. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder passes the current item to ViewHolder.bind. bind sets the item as the binding's
 * viewModel, writes a display name and toggles the detail icon.
 */
package vn.pelrevex.feature.device.commandtemplate.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.CommandType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemCommandTemplateListBinding

class CommandTemplateListAdapter() :
    ListAdapter<DeviceTypeCommand, CommandTemplateListAdapter.ViewHolder>(CommandTemplateDiffCallback()) {

    /**
     * Read only when a row is clicked, so setListener takes effect for rows already on screen;
     * while it is null, clicks do nothing.
     */
    private var mClickListener: ItemClickListener<DeviceTypeCommand>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceTypeCommand>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewItemCommandTemplateListBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_item_command_template_list,
                parent,
                false
            )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemCommandTemplateListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Installed once per holder but reads viewModel at click time, so a recycled holder
            // reports the item it currently shows; a click before the first bind is ignored.
            binding.clickListener = View.OnClickListener { view ->
                binding.viewModel?.let { mClickListener?.onItemClicked(it) }
            }
        }

        fun bind(item: DeviceTypeCommand) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Uses a localized label when the uppercased name equals a CommandType constant name,
            // for example "abc" matching ABC; otherwise the raw name is kept, and a null name
            // becomes empty.
            var translateName = item.name ?: ""
            CommandType.values().firstOrNull { it.name == (item.name ?: "").uppercase() }?.let {
                translateName = context.getString(it.labelResId)
            }
            binding.tvCommandName.text = translateName

            // Any "<" in commandStr counts as having parameters; a null commandStr hides the icon.
            val haveParams = item.commandStr?.contains("<") ?: false
            binding.ivShowDetail.visibility = if (haveParams) View.VISIBLE else View.GONE
        }
    }
}
