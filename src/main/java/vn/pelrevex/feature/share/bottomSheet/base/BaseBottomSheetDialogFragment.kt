/*
 * Base for bottom sheet dialogs that gives subclasses an injected toaster, a disposable bag
 * emptied when the view is destroyed, keyboard hiding, and helpers that collect flows on the view
 * lifecycle.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.util.Toaster

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Lateinit, so either displayToast overload throws if called before injection has set it.
     */
    @Inject
    lateinit var toaster: Toaster
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes current subscriptions but keeps the container usable, so a recreated
        // view can add to it again.
        compositeDisposable.clear()
    }

    open fun displayToast(message: String) {
        toaster.display(message)
    }

    open fun displayToast(@StringRes stringId: Int) {
        toaster.display(stringId)
    }

    open fun hideKeyBoard() {
        // requireActivity() throws if the fragment is not attached.
        requireActivity().hideSoftKeyboard()
    }

    // Collects the flow while the view lifecycle is at least STARTED.
    protected inline fun <T> Flow<T>.bindTo(
        crossinline action: (T) -> Unit
    ) {
        // viewLifecycleOwner throws when no view exists, so call only between onCreateView and
        // onDestroyView.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Dropping below STARTED cancels the collection, and returning restarts it from a
                // fresh collect.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    protected inline fun <T> Flow<T?>.bindToNullable(
        crossinline action: (T?) -> Unit
    ) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindToNullable.collect { action(it) }
                }
            }
        }
    }
}
