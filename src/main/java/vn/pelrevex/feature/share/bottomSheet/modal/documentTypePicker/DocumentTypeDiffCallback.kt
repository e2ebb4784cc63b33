/*
 * Gives DiffUtil the row identity and change test for document-type lists.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.document.DocumentType

/**
 * Document types are enum entries, matched by their type code.
 */
class DocumentTypeDiffCallback : DiffUtil.ItemCallback<DocumentType>() {
    override fun areItemsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean =
        oldItem.type == newItem.type

    /**
     * Relies on equals, so a row keeping its type code is rebound only when the old and new values
     * are unequal.
     */
    override fun areContentsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean =
        oldItem == newItem
}
