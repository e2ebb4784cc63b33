/*
 * Collects a target account from the user-tree bottom sheet and a new password from a text field,
 * and validates them in a request object. Once the user confirms, it asks the view model to set
 * the password. The view model's flows show errors, toasts and a loading state, and any update
 * result pops the screen.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserResetPasswordBinding
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/**
 * Sets a new password for a sub-account picked from the user-tree sheet, after a confirmation
 * that names both.
 */
@AndroidEntryPoint
class UserResetPasswordFragment : Hilt_UserResetPasswordFragment<FragmentBusinessUserResetPasswordBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserResetPasswordBinding
        get() = FragmentBusinessUserResetPasswordBinding::inflate

    private val viewModel: UserResetPasswordViewModel by OverridableLazy(viewModels<UserResetPasswordViewModel>())

    /**
     * A single key; its name is the result key sent to the sheet and checked in onSelectUser.
     */
    enum class FormFieldKey {
        TARGET_ACCOUNT
    }

    /**
     * Holds the picked account and the password; the password is copied in only when save is
     * pressed.
     */
    private val formData = UserResetPasswordBodyRequest()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden after returning from another
        // screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back pops this destination from the nav stack; the callback is bound to the view
        // lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.targetAccount.setOnClickListener { showUserTreeBottomSheet() }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection pauses below STARTED and restarts on start; separate launches keep
                // one suspended collect from blocking the others.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Any emission, whatever its value, closes the screen.
                    viewModel.updateResult.collect { navController()?.popBackStack() }
                }
            }
        }
    }

    private fun showUserTreeBottomSheet() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // An already shown sheet with this tag is removed in the same transaction that adds the
        // new one.
        requireActivity().supportFragmentManager.findFragmentByTag("UserTreeModalBottomSheetFragment")
            ?.let { transaction.remove(it) }
        transaction.addToBackStack(null)
        UserTreeModalBottomSheetFragment(this@UserResetPasswordFragment, FormFieldKey.TARGET_ACCOUNT.name)
            .show(transaction, "UserTreeModalBottomSheetFragment")
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        // Only action_save is consumed; other item clicks return false.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    saveButtonPressed()
                    true
                }
                else -> false
            }
        }
    }

    private fun saveButtonPressed() {
        // The keyboard is hidden and the field read before validation, so errorMessageId checks
        // the current text.
        hideKeyBoard()
        formData.newPassword = binding.newPassword.getInputText()
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId != null) {
            displayToast(errorMessageId)
        } else {
            // The confirmation text comes from formData itself, and setPassword is called from the
            // dialog callback, not directly.
            AlertDialogHelper.showConfirmDialog(requireContext(), formData.getConfirmMessage(requireContext())) {
                viewModel.setPassword(formData)
            }
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        // Results with any other key are logged above and otherwise ignored.
        if (resultKey == FormFieldKey.TARGET_ACCOUNT.name) {
            formData.targetAccount = item
            binding.targetAccount.valueText = formData.targetUsername()
        }
    }
}
