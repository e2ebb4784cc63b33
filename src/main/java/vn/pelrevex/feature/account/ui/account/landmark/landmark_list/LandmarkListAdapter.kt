/*
 * Lists landmarks in a RecyclerView through a ListAdapter, binding each Landmark to a row and
 * showing the icon that matches its poiType. The click and long-click handlers are set once per
 * ViewHolder. Each reads the row's current item from binding.viewModel and passes it to the
 * listener given to setListener; when no listener is set, the events are ignored.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkListBinding

class LandmarkListAdapter :
    ListAdapter<Landmark, LandmarkListAdapter.ViewHolder>(LandmarkDiffCallback()) {
    private var mClickListener: ItemClickListener<Landmark>? = null
    fun setListener(itemClickListener: ItemClickListener<Landmark>) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemLandmarkListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_landmark_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemLandmarkListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                val item = binding.viewModel
                item?.let { mClickListener?.onItemClicked(it) }
            }
            binding.setLongClickListener {
                val item = binding.viewModel
                item?.let { mClickListener?.onLongItemClicked(it) }
                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                true
            }
        }

        fun bind(item: Landmark) {
            binding.apply {
                viewModel = item
                // Applies the bindings at once so the row is complete before the icon is set.
                executePendingBindings()

                // The drawable is found through LandmarkIconHelper by the landmark's poiType, the
                // same lookup the landmark form uses for its first selection.
                val iconId = LandmarkIconHelper.getIconById(item.poiType)
                val iconResource = ContextCompat.getDrawable(context, iconId.resourceId)
                ivIcon.setImageDrawable(iconResource)
            }
        }
    }
}
