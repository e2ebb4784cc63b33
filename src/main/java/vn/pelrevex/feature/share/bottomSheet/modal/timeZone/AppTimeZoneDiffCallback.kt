package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.AppTimeZone

/**
 * Time zones are matched by their zone name; a row is rebound when its offset changed.
 */
class AppTimeZoneDiffCallback : DiffUtil.ItemCallback<AppTimeZone>() {
    override fun areItemsTheSame(oldItem: AppTimeZone, newItem: AppTimeZone): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: AppTimeZone, newItem: AppTimeZone): Boolean =
        oldItem == newItem
}
