package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.landmark.LandmarkIcon

/**
 * Icons are matched by id; a changed selection rebinds the row.
 */
class LandmarkIconDiffCallback : DiffUtil.ItemCallback<LandmarkIcon>() {
    override fun areItemsTheSame(oldItem: LandmarkIcon, newItem: LandmarkIcon): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LandmarkIcon, newItem: LandmarkIcon): Boolean {
        return oldItem == newItem
    }
}
