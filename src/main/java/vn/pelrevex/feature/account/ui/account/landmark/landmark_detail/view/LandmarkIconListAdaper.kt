/*
 * Shows the landmark icons in a RecyclerView through a ListAdapter, with one data-bound row per
 * LandmarkIcon. Each ViewHolder sets its click handler once, when it is created. On a click it
 * reads the item currently bound to it from binding.viewModel, so a recycled row reports the item
 * it shows now, and passes that item to the listener given to setListener.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkIconListBinding

class LandmarkIconListAdaper :
    ListAdapter<LandmarkIcon, LandmarkIconListAdaper.ViewHolder>(LandmarkIconDiffCallback()) {
    private var mClickListener: ItemClickListener<LandmarkIcon>? = null
    fun setListener(itemClickListener: ItemClickListener<LandmarkIcon>) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemLandmarkIconListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_landmark_icon_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemLandmarkIconListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Clicks that come before setListener is called, or on a row with no bound item, are
            // dropped.
            binding.setClickListener {
                val item = binding.viewModel
                item?.let { mClickListener?.onItemClicked(it) }
            }
        }

        fun bind(item: LandmarkIcon) {
            binding.apply {
                viewModel = item
                // Applies the bindings now rather than on the next frame, so the row is up to date
                // before the tint is set.
                executePendingBindings()

                // Selected icons are tinted with colorPrimary, and all others with colorDarkGrey.
                val iconTintColor =
                    if (item.isSelected) R.color.colorPrimary else R.color.colorDarkGrey
                ivLandmarkIcon.setImageResource(item.resourceId)
                ivLandmarkIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        iconTintColor
                    )
                )

            }
        }
    }
}
