/*
 * Shows UserRole items in a RecyclerView, drawing each row's icon, tint and label from the role,
 * and passing taps to an optional listener. The adapter inflates a data-binding row and binds the
 * item as the binding's viewModel. The holder then resolves a role type from the item's locale key
 * to pick visuals through UserHelper. A click reads back the bound viewModel and hands it to
 * whichever listener setListener last stored.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemUserRoleListBinding

class UserRoleListAdapter : ListAdapter<UserRole, UserRoleListAdapter.ViewHolder>(UserRoleDiffCallback()) {

    /**
     * Null until setListener is called; while it is null, clicks are ignored.
     */
    private var mClickListener: UserRoleClickListener? = null

    fun setListener(itemClickListener: UserRoleClickListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemUserRoleListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_item_user_role_list, parent, false
        )
        return ViewHolder(binding, parent.context)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class ViewHolder(
        private val binding: ViewItemUserRoleListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserRole) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Resolve the role type from the upper-cased locale key; unknown keys give null
            val roleKey = item.localeKey?.uppercase(Locale.ROOT) ?: ""
            // Example: a locale key "end_user" upper-cases to END_USER and matches that enum entry
            // by name, while a null key matches no entry.
            val roleType = UserRoleType.values().firstOrNull { it.name == roleKey }
            // Unmatched roles fall back to END_USER for the icon and colour only; the label below
            // still uses the raw name.
            val userType = UserHelper.getUserTypeFromRole(roleType ?: UserRoleType.END_USER)

            val iconId = UserHelper.getUserTypeDrawableId(userType)
            val colorId = UserHelper.getUserTypeColorId(userType)
            val iconDrawable = ContextCompat.getDrawable(context, iconId)
            val colorInt = ContextCompat.getColor(context, colorId)
            binding.roleIcon.setImageDrawable(iconDrawable)
            binding.roleIcon.setColorFilter(colorInt)

            // Only a recognized role gets a localized string; otherwise the item's own name is
            // shown, or a blank label if that is null.
            if (roleType != null) {
                val stringId = UserHelper.getRoleTypeStringId(roleType)
                binding.roleName.text = context.resources.getString(stringId)
            } else {
                binding.roleName.text = item.name ?: ""
            }
        }

        init {
            // The listener is read when the click happens, not when the holder is created, so
            // setListener can be called after rows already exist.
            binding.setClickListener { view: View? ->
                val user = binding.viewModel
                if (user != null && mClickListener != null) {
                    mClickListener!!.onItemClicked(user)
                }
            }
        }
    }
}
