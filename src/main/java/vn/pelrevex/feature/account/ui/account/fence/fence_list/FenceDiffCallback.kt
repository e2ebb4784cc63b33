package vn.pelrevex.feature.account.ui.account.fence.fence_list

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.fence.Fence

/**
 * Rows are matched by fence id; any other changed field rebinds the row.
 */
class FenceDiffCallback : DiffUtil.ItemCallback<Fence>() {
    override fun areItemsTheSame(oldItem: Fence, newItem: Fence): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Fence, newItem: Fence): Boolean {
        return oldItem == newItem
    }
}
