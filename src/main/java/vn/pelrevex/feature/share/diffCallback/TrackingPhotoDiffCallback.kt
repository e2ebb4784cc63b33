package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.photo.TrackingPhoto

/**
 * A photo is matched by its image URL and capture time; other changed fields rebind the row.
 */
class TrackingPhotoDiffCallback : DiffUtil.ItemCallback<TrackingPhoto>() {
    override fun areItemsTheSame(oldItem: TrackingPhoto, newItem: TrackingPhoto): Boolean {
        return oldItem.imageUrl == newItem.imageUrl && oldItem.timestampUTC == newItem.timestampUTC
    }

    override fun areContentsTheSame(oldItem: TrackingPhoto, newItem: TrackingPhoto): Boolean {
        return oldItem == newItem
    }
}
