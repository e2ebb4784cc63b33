/*
 * Shows Login entries in a RecyclerView through data binding and diffs list updates with
 * LastLoginDiffCallback. Each holder sets its click and long-click handlers once, when it is
 * created. The handlers read the Login currently held by the binding rather than one captured at
 * creation, so a recycled holder reports its latest item. Both gestures go to one optional
 * listener set through setListener.
 */
package vn.pelrevex.feature.auth.switchAccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.ViewItemSwitchAccountBinding

class SwitchAccountAdapter : ListAdapter<Login, SwitchAccountAdapter.ViewHolder>(LastLoginDiffCallback()) {
    /**
     * While this is null, taps and long presses do nothing.
     */
    private var mClickListener: ItemClickListener<Login>? = null

    fun setListener(itemClickListener: ItemClickListener<Login>?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemSwitchAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clickListener = View.OnClickListener {
                // This is null until bind has run, so such a click is ignored.
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
            binding.longClickListener = View.OnLongClickListener {
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(it)
                }
                // Returning true marks the long press as consumed even when no listener is set.
                return@OnLongClickListener true
            }
        }

        fun bind(lastLogin: Login) {
            binding.apply {
                viewModel = lastLogin
                // This applies the new item at once, so a recycled row does not briefly show its
                // previous Login.
                executePendingBindings()
            }
        }
    }

    /**
     * The row is inflated with attachToParent set to false because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_switch_account, parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
