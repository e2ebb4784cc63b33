/*
 * Shows a user's name and avatar in a compound LinearLayout whose child views come from a view
 * binding inflated into this layout at construction. updateUI chooses between loading a remote
 * avatar and showing a tinted default icon, and the edit button forwards taps to a caller-supplied
 * callback.
 */
package vn.pelrevex.common.views.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.AccountProfileCardViewBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class AccountProfileCardView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this layout, so the binding is
     * ready before any updateUI call.
     */
    var binding: AccountProfileCardViewBinding =
        AccountProfileCardViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * A null profile or null username shows "-". A null profile, avatar or url, or an empty url,
     * falls back to the default icon.
     */
    fun updateUI(profile: UserProfile?) {
        binding.profileName.text = profile?.username ?: "-"
        val avatarLink = profile?.avatar?.url ?: ""
        if (avatarLink.isNotEmpty()) updateProfileAvatar(avatarLink)
        else {
            // No avatar URL: show the default account icon tinted with the primary light color
            val img: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_circle_24)
            binding.avatarImage.setImageDrawable(img)
            binding.avatarImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryLight))
        }
    }

    private fun updateProfileAvatar(url: String) {
        LogHelper.logDebug(javaClass, "updateProfileAvatar for $url")
        // The default-icon branch leaves a tint on the image view. Clearing it here keeps a loaded
        // photo from being tinted when the view goes from no avatar to an avatar.
        binding.avatarImage.clearColorFilter()
        // Glide caches both the source and the transformed image on disk, shows the default icon
        // while loading and crops the result to a circle.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }

    /**
     * Replaces any earlier listener on the edit button; the callback receives no view.
     */
    fun setCallbackOnEditClickListener(callback: () -> Unit) {
        binding.btnEdit.setOnClickListener { callback() }
    }

}
