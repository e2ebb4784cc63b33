package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.document.Document

/**
 * Documents are matched by id; a row is rebound when any field changed.
 */
class DocumentDiffCallback : DiffUtil.ItemCallback<Document>() {
    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean =
        oldItem == newItem
}
