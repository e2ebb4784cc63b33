/*
 * Feeds a RecyclerView with fences and lets FenceDiffCallback decide which rows changed when a new
 * list is submitted. Each row is inflated through data binding and stores its fence as the
 * binding's viewModel. The click handlers read that fence back and report it to the listener set
 * with setListener.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewItemFenceListBinding

class FenceListAdapter : ListAdapter<Fence, FenceListAdapter.ViewHolder>(FenceDiffCallback()) {
    private var mClickListener: ItemClickListener<Fence>? = null

    fun setListener(itemClickListener: ItemClickListener<Fence>?) {
        mClickListener = itemClickListener
    }

    // Create the ViewHolder class
    inner class ViewHolder(
        private val binding: ViewItemFenceListBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Reading viewModel at click time reports the fence now bound to this recycled row,
            // not the one present when the holder was created. With no listener set, the click
            // does nothing.
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }

            // Gán sự kiện long click
            binding.setLongClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onLongItemClicked(viewModel)
                }
                // Consumes the long press even when no listener is set.
                true
            }
        }

        fun bind(item: Fence) {
            binding.viewModel = item
            // Applies the binding now so the row shows the new fence before it is drawn, instead
            // of waiting for the next frame.
            binding.executePendingBindings()
            val drawable = ContextCompat.getDrawable(context, FenceHelper.getDrawableId(item))
            binding.ivIcon.setImageDrawable(drawable)
        }
    }

    // Create the ViewHolder and inflate the item layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemFenceListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_fence_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    // Bind the data to the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
