/*
 * Shows a ticket's comment thread in a RecyclerView using two row layouts: one for comments the
 * current user wrote and one for everyone else's. getItemViewType decides the layout for each
 * position by calling item.isMe with AppState.profile's id, which is null when no profile is held.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder by
 * asking getItemViewType again, so the two must agree. updateList swaps in a whole new list and
 * redraws everything. Row taps go to the single listener stored by setListener, along with the
 * comment and its adapter position.
 */
package vn.pelrevex.feature.account.ui.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentMeBinding
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentOtherBinding

class TicketCommentListAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The enum's ordinals are the integer view types, and creation and binding both compare
     * against ordinal, so the two sides stay consistent.
     */
    enum class ViewType { LAYOUT_ME, LAYOUT_OTHER }

    /**
     * Only one listener is held and a later setListener call replaces it; until one is set, taps
     * are dropped.
     */
    private var mClickListener: TicketCommentListListener? = null
    /**
     * Starts empty, so getItemCount is 0 before the first updateList; the caller's list reference
     * is stored as is.
     */
    private var commentItems: List<TicketComment> = listOf()

    interface TicketCommentListListener {
        fun onItemClicked(item: TicketComment, position: Int)
    }

    fun setListener(
        itemClickListener: TicketCommentListListener
    ) {
        mClickListener = itemClickListener
    }

    fun updateList(items: List<TicketComment>) {
        commentItems = items
        // The new list may differ in size from the old one
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = commentItems[position]
        // The profile is read on every call, so rows laid out after the profile changes can get a
        // different layout from earlier rows.
        val profile = AppState.profile
        return if (item.isMe(profile?.id)) ViewType.LAYOUT_ME.ordinal
        else ViewType.LAYOUT_OTHER.ordinal
    }

    override fun getItemCount(): Int {
        return commentItems.count()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.LAYOUT_ME.ordinal) {
            val binding = ViewAdapterTicketCommentMeBinding.inflate(inflater, parent, false)
            LayoutMessageMeViewHolder(binding, parent.context)
        } else {
            val binding = ViewAdapterTicketCommentOtherBinding.inflate(inflater, parent, false)
            LayoutMessageOtherViewHolder(binding, parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = commentItems[position]
        // The holder's class is not checked; the cast relies on getItemViewType giving the same
        // answer now as when this holder was created.
        if (getItemViewType(position) == ViewType.LAYOUT_ME.ordinal) {
            (holder as LayoutMessageMeViewHolder).bind(data)
        } else {
            (holder as LayoutMessageOtherViewHolder).bind(data)
        }
    }

    inner class LayoutMessageMeViewHolder(
        private val binding: ViewAdapterTicketCommentMeBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The comment is read from the binding at click time, so a recycled holder reports
            // whatever it shows now; adapterPosition can be NO_POSITION (-1) while the row is
            // being removed.
            binding.setClickListener {
                binding.viewModel.let { item ->
                    if (item != null) {
                        mClickListener?.onItemClicked(item, adapterPosition)
                    }
                }
            }
        }

        fun bind(item: TicketComment) {
            binding.viewModel = item
            // executePendingBindings applies viewModel at once, before the text views are set by
            // hand below.
            binding.executePendingBindings()

            binding.messageText.text = item.content
            // When createdTS is null the date text is left empty by this bind.
            binding.dateTimeText.text = ""
            item.createdTS?.toLong()?.let {
                binding.dateTimeText.text =
                    DateTimeHelper.timeUtcToyyyyMMddHHmmssString(
                        it
                    )
            }
        }
    }

    inner class LayoutMessageOtherViewHolder(
        private val binding: ViewAdapterTicketCommentOtherBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                binding.viewModel.let { item ->
                    if (item != null) {
                        mClickListener?.onItemClicked(item, adapterPosition)
                    }
                }
            }
        }

        fun bind(item: TicketComment) {
            binding.viewModel = item
            binding.executePendingBindings()

            // A null user name becomes empty text so a recycled row does not keep the previous
            // sender's name.
            binding.nameText.text = item.userName ?: ""
            binding.messageText.text = item.content
            binding.dateTimeText.text = ""
            item.createdTS?.toLong()?.let {
                binding.dateTimeText.text =
                    DateTimeHelper.timeUtcToyyyyMMddHHmmssString(
                        it
                    )
            }

            val urlImage = item.avatar?.url
            // With no avatar URL, bind shows the default avatar and returns here, and no image load
            // is started.
            if (urlImage.isNullOrEmpty()) {
                // Clearing cancels any pending Glide request on this view, so a slower earlier
                // load cannot overwrite the default avatar.
                Glide.with(context).clear(binding.avatarImage)
                binding.avatarImage.setImageResource(R.drawable.ic_baseline_account_circle_24)
                return
            }
            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk; an
            // exception thrown while building the request goes to SentryHelper and bind simply
            // ends.
            try {
                Glide.with(context)
                    .load(urlImage)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.avatarImage)
            } catch (exception: Exception) {
                SentryHelper.capture(exception)
            }
        }
    }
}
