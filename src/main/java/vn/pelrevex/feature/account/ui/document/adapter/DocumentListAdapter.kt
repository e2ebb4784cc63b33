/*
 * Shows a list of Document items in a RecyclerView and diffs each submitted list with
 * DocumentDiffCallback. onCreateViewHolder inflates one data-bound row. onBindViewHolder passes
 * the item at a position to ViewHolder.bind, which stores it as the binding's viewModel and then
 * fills in the name, type label and icon, vehicle text and dates by hand. Click and long-click
 * handlers are wired once per holder and pass the currently bound item to the single listener held
 * in mClickListener.
 */
package vn.pelrevex.feature.account.ui.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterDocumentListBinding
import vn.pelrevex.feature.share.diffCallback.DocumentDiffCallback
import vn.pelrevex.feature.share.models.DocumentHelper

class DocumentListAdapter : ListAdapter<Document, DocumentListAdapter.ViewHolder>(DocumentDiffCallback()) {

    /**
     * Holders read this when a tap happens rather than capturing it, so calling setListener after
     * rows exist, or with null, takes effect on the next tap.
     */
    private var mClickListener: ItemClickListener<Document>? = null

    fun setListener(itemClickListener: ItemClickListener<Document>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterDocumentListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_adapter_document_list,
                parent,
                false
            )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDocumentListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {

            // The handler reads binding.viewModel at tap time, so a recycled holder reports the
            // Document bound to it last; nothing fires before the first bind or while no listener
            // is set.
            binding.setClickListener {
                if (binding.viewModel != null && mClickListener != null) {
                    mClickListener?.onItemClicked(binding.viewModel!!)
                }
            }

            binding.setLongClickListener {
                if (binding.viewModel != null && mClickListener != null) {
                    mClickListener?.onLongItemClicked(binding.viewModel!!)
                }
                // Return true to consume the event and prevent other listeners
                return@setLongClickListener true
            }
        }

        fun bind(item: Document) {

            binding.apply {
                viewModel = item
                // Runs the layout's pending expressions now, so they are applied before the
                // explicit view assignments below instead of on a later frame.
                executePendingBindings()

                documentName.text = item.name ?: "-"
                val type = DocumentHelper.getType(item)
                // When DocumentHelper cannot resolve a type, the row shows "-" and a generic
                // article icon instead of a type-specific label and drawable.
                if (type != null) {
                    documentType.valueText = (
                        context.resources.getString(
                            DocumentHelper.getTextResourceIdByType(
                                type
                            )
                        )
                    )
                    documentTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            DocumentHelper.getIconResourceIdByType(type)
                        )
                    )
                } else {
                    documentType.valueText = "-"
                    documentTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.outline_article_24
                        )
                    )
                }
                // Missing parts become empty strings, so a device "Car A" with no plate gives "Car
                // A / ".
                vehicleName.valueText = (
                    "%s / %s".format(
                        item.deviceName ?: "",
                        item.numberPlate ?: ""
                    )
                )
                // Both dates reset to "-" first because holders are reused, and each is replaced
                // only if the item carries that timestamp.
                issuedDate.valueText = "-"
                expiredDate.valueText = "-"
                item.startDate?.let {
                    issuedDate.valueText = DateTimeHelper.timeUtcToYyyyMMddString(it)
                }
                item.endDate?.let {
                    expiredDate.valueText = DateTimeHelper.timeUtcToYyyyMMddString(it)
                }
                // When no status color is returned, bind exits here without changing the
                // expired-date text color; this is the last step, so nothing else is skipped.
                val statusColor = DocumentHelper.getStatusColor(item) ?: return
                expiredDate.updateValueTextColor(statusColor)
            }
        }
    }
}
