package vn.pelrevex.feature.device.playback.advanced

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * ViewModelFactoryProvider lấy ViewModelProvider.Factory
 * Ưu tiên factory mặc định của owner, nếu không có thì dùng factory mặc định của fragment
 * Dùng để cung cấp factory khi tạo ViewModel
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment's own factory is used only when the owner lacks
        // HasDefaultViewModelProviderFactory; this resolves the lazy owner.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
