package vn.pelrevex.feature.auth.switchAccount

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.utils.Login

/**
 * Saved logins are keyed by username (the last-login table's primary key); a row is redrawn when
 * any of its fields changed.
 */
class LastLoginDiffCallback : DiffUtil.ItemCallback<Login>() {
    override fun areItemsTheSame(oldItem: Login, newItem: Login): Boolean =
        oldItem.username == newItem.username

    override fun areContentsTheSame(oldItem: Login, newItem: Login): Boolean =
        oldItem == newItem
}
