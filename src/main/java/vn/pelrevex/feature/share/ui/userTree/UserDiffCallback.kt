package vn.pelrevex.feature.share.ui.userTree

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.user.User

/**
 * Rows are matched by user id; any other changed field rebinds the row.
 */
class UserDiffCallback : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }
}
