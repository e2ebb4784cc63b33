/*
 * A RecyclerView ListAdapter that displays Notice items, using NoticeDiffCallback to work out
 * which rows changed when a new list is submitted. onCreateViewHolder inflates a data-binding row,
 * and onBindViewHolder passes the item at that position to ViewHolder.bind. Each holder forwards
 * taps and long presses on its row to the single listener set through setListener. If that
 * listener is null, the clicks are ignored.
 */
package vn.pelrevex.feature.account.ui.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterNoticeListBinding
import vn.pelrevex.feature.share.diffCallback.NoticeDiffCallback
import vn.pelrevex.feature.share.models.NoticeHelper

class NoticeListAdapter : ListAdapter<Notice, NoticeListAdapter.ViewHolder>(NoticeDiffCallback()) {

    /**
     * Holders read this field when a click happens, so a replaced listener also applies to rows
     * already on screen.
     */
    private var mClickListener: ItemClickListener<Notice>? = null

    inner class ViewHolder(
        private val binding: ViewAdapterNoticeListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is registered only once for each holder. It reads
            // binding.viewModel when the click happens, so after the holder is recycled it reports
            // the notice bound most recently, not the first one.
            binding.setClickListener {
                binding.viewModel?.let { notice ->
                    mClickListener?.onItemClicked(notice)
                }
            }

            binding.setLongClickListener {
                binding.viewModel?.let { notice ->
                    mClickListener?.onLongItemClicked(notice)
                }
                // Returning true consumes the long press, so a normal click is not also delivered.
                true
            }
        }

        fun bind(item: Notice) {
            binding.run {
                viewModel = item
                // This applies the binding's pending expressions now, then the lines below set the
                // texts directly. A null title or text shows "-", and a null createdAt shows
                // nothing.
                executePendingBindings()

                title.text = item.title ?: "-"
                description.text = item.text ?: "-"
                createdTime.text = item.createdAt ?: ""
                // The icon is picked from the notice type through NoticeHelper and loaded as a
                // drawable with the holder's context.
                val iconResId = NoticeHelper.getIconResourceIdByType(item.noticeType)
                noticeIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, iconResId)
                )
            }
        }
    }

    fun setListener(itemClickListener: ItemClickListener<Notice>?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAdapterNoticeListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_notice_list,
            parent,
            false
        )
        // The parent's context is kept so bind can resolve drawables.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }
}
