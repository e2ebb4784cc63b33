package vn.pelrevex.feature.account.ui.account.landmark.landmark_list

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.landmark.Landmark

/**
 * Rows are matched by landmark id; any other changed field rebinds the row.
 */
class LandmarkDiffCallback : DiffUtil.ItemCallback<Landmark>() {
    override fun areItemsTheSame(oldItem: Landmark, newItem: Landmark): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Landmark, newItem: Landmark): Boolean {
        return oldItem == newItem
    }
}
