/*
 * Shows the user's earlier logins as a list, where a tap returns the chosen login to the previous
 * screen and a long press asks before deleting it. setupView hooks the adapter up and asks the
 * view model to load the list. bindViewModel collects the error, loading and list flows, and each
 * list that arrives updates the screen and the activity-wide view model. Back, the toolbar's
 * navigation icon and a tap all pop this screen off the back stack.
 */
package vn.pelrevex.feature.auth.switchAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.FragmentSwitchAccountBinding

@AndroidEntryPoint
class SwitchAccountFragment :
    Hilt_SwitchAccountFragment<FragmentSwitchAccountBinding>(), ItemClickListener<Login> {

    private val viewModel: SwitchAccountViewModel by OverridableLazy(viewModels())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSwitchAccountBinding
        get() = { inflater, container, attachToParent ->
            FragmentSwitchAccountBinding.inflate(inflater, container, attachToParent)
        }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        with(binding) {
            // Both flags start true, so the empty state stays hidden and the spinner shows until
            // the first list arrives.
            hasItems = true
            isLoading = true
            itemList.adapter = adapter
        }
        // Taps and long presses on the rows come back to onItemClicked and onLongItemClicked
        // below.
        adapter.setListener(this)
        // The result does not come back here; it arrives later through the lastLoginList flow that
        // bindViewModel collects.
        viewModel.loadLastLoginList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // cannot pop a screen that is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navController()?.popBackStack() }

    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        val error = viewModel.error
        val toaster = this.toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { toaster.display(it) }
                }
            }
        }
        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoadingFlow.collect { showLoading(it) }
                }
            }
        }
        val lastLoginList = viewModel.lastLoginList
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    lastLoginList.collect {
                        // Copies the list into the activity-scoped view model so other screens in
                        // the same activity can read it.
                        activitySharedViewModel.lastLoginList.postValue(it)
                        showLoading(false)
                        // A list with zero entries sets hasItems to false, which switches the
                        // layout to its empty state.
                        binding.hasItems = it.isNotEmpty()
                        adapter.submitList(it) {
                            // Runs once the adapter has applied the new list; if the fragment is
                            // already detached, activity is null and nothing is reported.
                            activity?.reportFullyDrawn()
                        }
                    }
                }
            }
        }
    }

    private val adapter = SwitchAccountAdapter()

    private fun setupTopAppBarMenu() {
        with(binding) {
            topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun onItemClicked(item: Login) {
        // The same string is used as the result key and the bundle key, so the screen that listens
        // must use it for both.
        setFragmentResult("INTENT_LOGIN_ACCOUNT", bundleOf("INTENT_LOGIN_ACCOUNT" to item))
        navController()?.popBackStack()
    }

    override fun onLongItemClicked(item: Login) {
        // The view model is asked to delete the item only when OK is pressed; Cancel just closes
        // the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteItem(item)
            }
            .show()
    }
}
