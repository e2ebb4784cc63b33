/*
 * Collects an account to move and a destination account from the user-tree bottom sheet, then
 * calls the view model's moveAccount after validation and a confirmation dialog. Both picks go
 * into one request object, each tagged by a FormFieldKey name that the sheet hands back to
 * onSelectUser. The view model's error, toast, loading and result flows drive the screen, and a
 * result closes it.
 */
package vn.pelrevex.feature.account.ui.business.userMove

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
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserMoveBinding
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/**
 * Moves a sub-account under another parent: both accounts come from the user-tree sheet, and the
 * move is confirmed before it is sent.
 */
@AndroidEntryPoint
class UserMoveFragment : Hilt_UserMoveFragment<FragmentBusinessUserMoveBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserMoveBinding
        get() = FragmentBusinessUserMoveBinding::inflate

    /**
     * The base class's Hilt factory lets viewModels() build the view model, which is created on
     * first access and kept across configuration changes.
     */
    private val viewModel: UserMoveViewModel by OverridableLazy(viewModels<UserMoveViewModel>())

    /**
     * Each name is passed to the sheet as its result key and matched back in onSelectUser; for
     * example, tapping targetAccount sends "TARGET_ACCOUNT", and the pick lands in
     * formData.targetAccount.
     */
    enum class FormFieldKey {
        MOVE_ACCOUNT,
        TARGET_ACCOUNT
    }

    /**
     * A field of this fragment, not of the view model, and passed whole to moveAccount.
     */
    private val formData = UserMoveBodyRequest()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to the view lifecycle, so the callback is dropped with the view and a recreated
        // view registers a fresh one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.moveAccount.setOnClickListener { showUserTreeBottomSheet(FormFieldKey.MOVE_ACCOUNT) }
        binding.targetAccount.setOnClickListener { showUserTreeBottomSheet(FormFieldKey.TARGET_ACCOUNT) }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each flow gets its own coroutine because collect suspends; repeatOnLifecycle
                // stops collecting below STARTED and resumes when the view starts again.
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
                    // The emitted value is ignored: any result closes the screen.
                    viewModel.updateResult.collect { navController()?.popBackStack() }
                }
            }
        }
    }

    private fun showUserTreeBottomSheet(key: FormFieldKey) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Removing any sheet with the same tag in the same transaction leaves at most one open,
        // and addToBackStack lets back undo the transaction.
        requireActivity().supportFragmentManager.findFragmentByTag("UserTreeModalBottomSheetFragment")
            ?.let { transaction.remove(it) }
        transaction.addToBackStack(null)
        // show(transaction, tag) adds the sheet and commits the transaction built above.
        UserTreeModalBottomSheetFragment(this@UserMoveFragment, key.name)
            .show(transaction, "UserTreeModalBottomSheetFragment")
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.inflateMenu(R.menu.menu_account_move)
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        // Returns true only for action_move, so other items stay unhandled.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_move -> {
                    moveButtonPressed()
                    true
                }
                else -> false
            }
        }
    }

    private fun updateFormUI() {
        binding.moveAccount.valueText = formData.moveUsername()
        binding.targetAccount.valueText = formData.targetUsername()
    }

    private fun moveButtonPressed() {
        // A null id means the form passes; otherwise a toast shows that message and no dialog
        // opens.
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId != null) {
            displayToast(errorMessageId)
        } else {
            // Both usernames fill the confirmation text; moveAccount is called from the dialog's
            // callback rather than directly.
            val message = getString(R.string.form_confirm_device_move, formData.moveUsername(), formData.targetUsername())
            AlertDialogHelper.showConfirmDialog(requireContext(), message) {
                viewModel.moveAccount(formData)
            }
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        // An unknown key returns before updateFormUI, leaving the form as it was.
        when (FormFieldKey.entries.find { it.name == resultKey }) {
            FormFieldKey.MOVE_ACCOUNT -> formData.moveAccount = item
            FormFieldKey.TARGET_ACCOUNT -> formData.targetAccount = item
            null -> return
        }
        updateFormUI()
    }
}
