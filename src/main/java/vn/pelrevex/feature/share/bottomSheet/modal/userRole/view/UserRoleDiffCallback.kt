package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.user.UserRole

/**
 * Roles are matched by id; a row is rebound when any field changed.
 */
class UserRoleDiffCallback : DiffUtil.ItemCallback<UserRole>() {
    override fun areItemsTheSame(oldItem: UserRole, newItem: UserRole): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserRole, newItem: UserRole): Boolean =
        oldItem == newItem
}
