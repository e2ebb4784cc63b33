/*
 * Shows DocumentType values as RecyclerView rows, with ListAdapter diffing each submitted list
 * through DocumentTypeDiffCallback. Each row is inflated with data binding. Its ViewHolder binds
 * the item as the row's viewModel and sets the label and icon from DocumentHelper lookups. Row
 * clicks go to the one listener given to setListener, or are dropped while it is null.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDocumentTypePickerListBinding
import vn.pelrevex.feature.share.models.DocumentHelper

class DocumentTypePickerListAdapter :
    ListAdapter<DocumentType, DocumentTypePickerListAdapter.ViewHolder>(DocumentTypeDiffCallback()) {
    /**
     * This is read when a click happens, not when a row is bound, so a listener set after rows
     * exist still receives clicks.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemDocumentTypePickerListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_document_type_picker_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemDocumentTypePickerListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Installed once per holder. It reads the currently bound viewModel, so a recycled
            // holder reports the item it now shows, and a click before any bind does nothing.
            binding.setClickListener {
                binding.viewModel?.also {
                    mClickListener?.onItemClicked(it)
                }
            }
        }

        fun bind(item: DocumentType) {
            binding.viewModel = item
            // Applies the binding at once, before the text and icon below are set directly on the
            // views.
            binding.executePendingBindings()
            // The label and icon are set in code from the type, each bind, so a recycled row never
            // keeps the previous item's values.
            binding.itemName.text = context.resources.getString(DocumentHelper.getTextResourceIdByType(item))
            binding.itemIcon.setImageDrawable(
                ContextCompat.getDrawable(context, DocumentHelper.getIconResourceIdByType(item))
            )
        }
    }

    interface EventListener {
        fun onItemClicked(item: DocumentType)
    }
}
