/*
 * Provides a base fragment that holds a typed view binding for the life of its view and calls the
 * subclass hooks in a fixed order. onCreate calls initViewModel. onCreateView inflates the binding
 * through bindingInflater. onViewCreated passes the host activity to the delegated StateLogger,
 * then calls setupView, bindViewEvents and bindViewModel. onDestroyView clears the Rx
 * subscriptions and drops the binding. Snackbar helpers do nothing until a subclass supplies a
 * parent view, and the flow helpers collect on the view lifecycle only while it is STARTED.
 */
package vn.pelrevex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.pelrevex.common.R
import vn.pelrevex.common.base.delegate.StateLogger
import vn.pelrevex.common.base.delegate.StateLoggerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.common.util.gravityTop
import vn.pelrevex.common.util.userReadableMessage

abstract class BaseFragment<VB : ViewBinding> :
    Fragment(),
    StateLogger by StateLoggerImpl(),
    BaseFragmentCallbacks {

    /**
     * Set in onCreateView and nulled in onDestroyView, so binding is valid only between those two
     * callbacks.
     */
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    open val binding: VB
        get() = _binding as VB

    @Inject
    lateinit var toaster: Toaster

    /**
     * While this is null, every displaySnackbar call silently shows nothing.
     */
    private var snackbarParentView: View? = null
    protected var snackbarAnchorView: View? = null

    protected fun setSnackbarParentView(view: View?) {
        snackbarParentView = view
    }

    /**
     * clear() in onDestroyView disposes the subscriptions but keeps the container usable for the
     * next view, unlike dispose().
     */
    protected var compositeDisposable = CompositeDisposable()
    private var navController: NavController? = null

    /**
     * Called with attachToParent false, because the fragment manager attaches the returned root
     * itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun initViewModel() { }

    override fun setupView() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so view models are ready by the time bindViewModel runs in
        // onViewCreated.
        if (this is BaseFragmentCallbacks) {
            this.initViewModel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLifecycleOwner(requireActivity())
        if (this is BaseFragmentCallbacks) {
            // setupView runs first so views are configured before listeners and view-model data
            // reach them.
            this.setupView()
            this.bindViewEvents()
            this.bindViewModel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // Dropping the binding stops a back-stacked fragment from holding a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun bindViewEvents() {
        // Tapping outside of input fields dismisses the soft keyboard
        requireNotNull(view).setOnClickListener {
            requireActivity().hideSoftKeyboard()
        }
    }

    @Suppress("SameParameterValue")
    open fun displayError(error: Throwable) {
        @Suppress("UnnecessaryLocalVariable")
        val context = requireContext()
        // The context is needed to turn the throwable into localized text.
        toaster.display(error.userReadableMessage(context))
    }

    @Suppress("SameParameterValue")
    open fun displayToast(message: String) {
        toaster.display(message)
    }

    @Suppress("SameParameterValue")
    open fun displayToast(@StringRes stringId: Int) {
        toaster.display(stringId)
    }

    /**
     * A positive duration is taken by Snackbar as milliseconds, so the default shows the message
     * for one second.
     */
    fun displaySnackbarMessage(@StringRes stringId: Int, durationMilliSecond: Int = 1_000, isGravityTop: Boolean = false) {
        snackbarParentView?.let { parentView ->
            val snackbar = Snackbar.make(parentView, stringId, durationMilliSecond)
            // An anchor makes the snackbar appear above that view, for example above a bottom bar.
            snackbarAnchorView?.let { snackbar.setAnchorView(it) }
            if (isGravityTop) snackbar.gravityTop()
            snackbar.show()
        }
    }

    protected fun displaySnackbarMessage(message: String, durationMilliSecond: Int = 1_000, isGravityTop: Boolean = false) {
        snackbarParentView?.let { parentView ->
            val snackbar = Snackbar.make(parentView, message, durationMilliSecond)
            snackbarAnchorView?.let { snackbar.setAnchorView(it) }
            if (isGravityTop) snackbar.gravityTop()
            snackbar.show()
        }
    }

    /**
     * The action label is always the common_setting string in red; a null action yields a plain
     * snackbar.
     */
    protected fun displaySnackbarWithAction(message: String, durationMilliSecond: Int = 1_000, isGravityTop: Boolean = false, action: (() -> Unit)? = null) {
        snackbarParentView?.let { parentView ->
            val snackbar = Snackbar.make(parentView, message, durationMilliSecond)
            snackbarAnchorView?.let { snackbar.setAnchorView(it) }
            if (isGravityTop) snackbar.gravityTop()
            action?.let { callback ->
                snackbar.setAction(R.string.common_setting) {
                    callback.invoke()
                }
                snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.common_red))
            }
            snackbar.show()
        }
    }

    @Suppress("unused")
    open fun hideKeyBoard() {
        requireActivity().hideSoftKeyboard()
    }

    @Suppress("unused")
    protected infix fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    /**
     * Same as flow.bindTo(action). Kept beside the extension because 25 first-commit lines (the
     * login and command-send screens) call it with the flow as an argument.
     */
    @JvmName("bindFlowTo")
    protected fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) {
        flow.bindTo(action)
    }

    @Suppress("unused")
    protected fun <T> Flow<T>.bindToNullable(action: (T?) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindToNullable.collect { action(it) }
                }
            }
        }
    }

    /**
     * findNavController throws IllegalStateException when the fragment is not hosted by a NavHost.
     * That case is logged and returns null without caching, so later calls retry. A found
     * controller is cached for the fragment's whole life, not just the view's.
     */
    fun navController(): NavController? {
        if (this.navController == null) {
            try {
                this.navController = findNavController()
            }
            catch (e: IllegalStateException) {
                Timber.e(e)
                LogHelper.logDebug(javaClass, e.localizedMessage)
                return null
            }
        }
        return this.navController
    }
}
