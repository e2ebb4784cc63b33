/*
 * Supplies a generic activity base that inflates a subclass-chosen view binding in onCreate, shows
 * its root, and clears it in onDestroy. Deep-link requests are forwarded to a held delegate, and
 * bindTo lets subclasses collect flows tied to the activity lifecycle.
 */
package vn.pelrevex.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.delegate.DeepLinkHandler
import vn.pelrevex.common.base.delegate.DeepLinkHandlerImpl

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), DeepLinkHandler {

    private var _binding: ViewBinding? = null

    /**
     * Unchecked cast of the stored binding; it only has a value between onCreate and onDestroy.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB

    protected abstract val bindingInflater: (LayoutInflater) -> VB
    protected abstract val viewModel: BaseViewModel

    /**
     * Delegate for handling deep links
     */
    private val deepLinkHandler = DeepLinkHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since binding.root reads the field just set.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Implementation of [DeepLinkHandler.handleDeepLink]
     */
    override fun handleDeepLink(activity: Activity, intent: Intent?) {
        deepLinkHandler.handleDeepLink(activity, intent)
    }

    // Collects this flow while the activity is at least STARTED
    protected fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        with(lifecycle) {
            lifecycleScope.launch {
                // Collection is cancelled when the activity drops below STARTED and restarted on
                // return, so action never runs while stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { action(it) }
                }
            }
        }
    }

}
