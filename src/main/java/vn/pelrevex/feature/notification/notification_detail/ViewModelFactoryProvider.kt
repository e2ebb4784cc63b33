package vn.pelrevex.feature.notification.notification_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function that returns the default [ViewModelProvider.Factory] of the given [owner].
 *
 * If [owner] value implements [HasDefaultViewModelProviderFactory],
 * then this function will return the default [ViewModelProvider.Factory],
 * otherwise, it will fall back to [Fragment.getDefaultViewModelProviderFactory] of [fragment]'s
 */
private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * The owner's factory takes precedence over the fragment's, even when the owner is another
     * component; the lazy owner is resolved on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
