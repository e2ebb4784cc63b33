/*
 * Shows a list of User rows in a RecyclerView, with ListAdapter and UserDiffCallback working out
 * which rows change when a new list is submitted. Each row is inflated through data binding. The
 * ViewHolder sets its click, long-click and show-more handlers once, and they act on whichever
 * user is bound at that moment. bind sets the binding's viewModel, then fills the icon, tint and
 * texts by hand. All three events go to one optional listener that can be swapped at any time.
 */
package vn.pelrevex.feature.share.ui.userTree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemUserTreeListBinding

class UserTreeListAdapter :
    ListAdapter<User, UserTreeListAdapter.ViewHolder>(UserDiffCallback()) {
    /**
     * Stays null until setListener is called, and clicks are dropped while it is null.
     */
    private var mClickListener: UserTreeClickListener<User>? = null

    fun setListener(itemClickListener: UserTreeClickListener<User>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewItemUserTreeListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_item_user_tree_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewItemUserTreeListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The handlers read binding.viewModel when they fire, so a recycled holder reports the
            // user it now shows, and a holder that is not yet bound reports nothing.
            binding.setClickListener {
                binding.viewModel?.also {
                    mClickListener?.onItemClicked(it)
                }
            }
            binding.setLongClickListener {
                binding.viewModel?.also {
                    mClickListener?.onLongItemClicked(it)
                }
                // Returning true marks the long press as handled.
                true
            }
            binding.btnShowMore.setOnClickListener {
                binding.viewModel?.also {
                    mClickListener?.onShowMoreClicked(it)
                }
            }
        }

        fun bind(item: User) {
            binding.viewModel = item
            // Runs the pending layout expressions now, before the view settings below.
            binding.executePendingBindings()
            val name = item.name ?: ""
            val userType = item.userType
            // A missing count is shown as 0.
            val stockDevice = item.stockDevice ?: 0
            val totalDevice = item.totalDevice ?: 0
            val distributorId = item.distributorId ?: 0
            val imgRes = UserHelper.getUserTypeDrawableId(userType, distributorId)
            val iconColor = UserHelper.getUserTypeColorId(userType, distributorId)
            val imgIcon = ContextCompat.getDrawable(context, imgRes)
            val imgColor = ContextCompat.getColor(context, iconColor)
            binding.userIcon.setImageDrawable(imgIcon)
            binding.userIcon.setColorFilter(imgColor)
            // For example, name "An" with stock 3 and total 10 gives "An (3/10)".
            binding.userName.text = String.format("%s (%s/%s)", name, stockDevice, totalDevice)
            binding.userAccount.text = item.username ?: ""
            val isActiveButtonVisible = userType == UserType.USER
            // Only USER rows hide the button, and every other type shows it, including a null
            // userType.
            binding.btnShowMore.visibility = if (isActiveButtonVisible) View.GONE else View.VISIBLE
        }
    }

    interface UserTreeClickListener<T> {
        fun onItemClicked(item: T)
        fun onLongItemClicked(item: T)
        fun onShowMoreClicked(item: T)
    }
}
