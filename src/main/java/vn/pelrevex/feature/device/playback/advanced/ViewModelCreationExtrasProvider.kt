package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * ViewModelCreationExtrasProvider lấy CreationExtras cho ViewModel
 * Ưu tiên extrasProducer, sau đó extras mặc định của owner, cuối cùng là CreationExtras.Empty
 * Dùng để cung cấp extras khi tạo ViewModel
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given extrasProducer wins even over owner defaults; an owner without
        // HasDefaultViewModelProviderFactory yields Empty, so this never returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
