package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notice.Notice

/**
 * Notices are matched by id and key; a row is rebound when any field changed.
 */
class NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
    override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean =
        oldItem.id == newItem.id && oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean =
        oldItem == newItem
}
