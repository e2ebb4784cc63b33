/*
 * Drives a create-account form whose state lives in formData rather than in the views. setupView
 * seeds formData from AppState's profile and shows the picked values. Each picker sheet is opened
 * through showBottomSheet, with this fragment as its listener and a FormFieldKey name as its
 * result key. The matching onSelect callback stores the item and refreshes the picked fields. Save
 * copies the typed fields into formData, runs validate, and passes the form to createAccount.
 * updateResult then closes the screen.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserAddBinding
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/**
 * Creates a sub-account: the parent comes from the user-tree sheet, the role from the role sheet
 * and the time zone from the time-zone sheet (preset to the signed-in user's); the other fields
 * are typed. The form is checked before it is sent, and the screen closes once it is created.
 */
@AndroidEntryPoint
class UserAddFragment : Hilt_UserAddFragment<FragmentBusinessUserAddBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    UserRoleModalBottomSheetFragment.UserRoleDialogListener,
    TimeZoneModalBottomSheetFragment.TimeZoneDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserAddBinding
        get() = FragmentBusinessUserAddBinding::inflate

    private val viewModel: UserAddViewModel by OverridableLazy(viewModels<UserAddViewModel>())

    /**
     * Each sheet carries one of these names as its result key, and each callback compares against
     * it, so a result is stored only in the field whose sheet sent it.
     */
    enum class FormFieldKey {
        PARENT_ACCOUNT,
        USER_ROLE,
        TIME_ZONE
    }

    /**
     * This object lives as long as the fragment, not the view; setupView calls updateDefaultValues
     * on it each time the view is set up.
     */
    private val formData = UserAddFormData()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // When AppState holds no profile, the defaults are skipped and the form shows whatever
        // formData already holds.
        AppState.profile?.let { formData.updateDefaultValues(it) }
        updateFormUI()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Bound to viewLifecycleOwner, so the callback goes away with the view and is not added
        // twice after a rebuild.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.parentAccount.setOnClickListener {
            // The sheet gets this fragment as its listener and PARENT_ACCOUNT's name as its key,
            // which onSelectUser checks.
            showBottomSheet("UserTreeModalBottomSheetFragment") {
                UserTreeModalBottomSheetFragment(this@UserAddFragment, FormFieldKey.PARENT_ACCOUNT.name)
            }
        }
        binding.role.setOnClickListener {
            showBottomSheet("UserRoleModalBottomSheetFragment") {
                UserRoleModalBottomSheetFragment(this@UserAddFragment, FormFieldKey.USER_ROLE.name)
            }
        }
        binding.timeZone.setOnClickListener {
            showBottomSheet("TimeZoneModalBottomSheetFragment") {
                TimeZoneModalBottomSheetFragment(this@UserAddFragment, FormFieldKey.TIME_ZONE.name)
            }
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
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
                    // A false result keeps the form open with what was typed; only true pops the
                    // screen.
                    viewModel.updateResult.collect { if (it) navController()?.popBackStack() }
                }
            }
        }
    }

    /**
     * This uses the activity's fragment manager. Any sheet already under the same tag is removed
     * in the same transaction that adds the new one, so a quick double tap leaves only one sheet.
     * addToBackStack lets Back undo the show.
     */
    private fun showBottomSheet(tag: String, sheet: () -> androidx.fragment.app.DialogFragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        requireActivity().supportFragmentManager.findFragmentByTag(tag)?.let { transaction.remove(it) }
        transaction.addToBackStack(null)
        // show(transaction, tag) adds the sheet to this transaction and commits it, so the removal
        // and the add take effect together.
        sheet().show(transaction, tag)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.inflateMenu(R.menu.menu_account_save)
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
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

    private fun updateFormUI() {
        // Unpicked values show as empty text. The time zone shows its offset, then its name: an
        // offsetStr of "+07:00" and a name of "Asia/Bangkok" read "+07:00 Asia/Bangkok".
        binding.parentAccount.valueText = formData.parentAccount?.username ?: ""
        binding.role.valueText = formData.userRole?.name ?: ""
        binding.timeZone.valueText = formData.timezone?.let { "${it.offsetStr} ${it.name}" } ?: ""
    }

    private fun saveButtonPressed() {
        hideKeyBoard()
        // Typed fields are read only at save time and are stored untrimmed, while the picked
        // fields reach formData as each sheet returns.
        formData.username = binding.username.getInputText()
        formData.name = binding.name.getInputText()
        formData.password = binding.password.getInputText()
        formData.passwordRepeat = binding.passwordRepeat.getInputText()
        formData.phone = binding.phone.inputText
        formData.address = binding.address.getInputText()
        formData.description = binding.description.getInputText()
        // validate yields a message resource id, or null when the form may be sent; only null lets
        // the request go out.
        val errorMessageId = formData.validate()
        if (errorMessageId != null) {
            displayToast(errorMessageId)
        } else {
            // The screen stays open until updateResult emits true.
            viewModel.createAccount(formData)
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        // Every selection is logged, including ones whose key does not match.
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        if (resultKey == FormFieldKey.PARENT_ACCOUNT.name) {
            formData.parentAccount = item
            updateFormUI()
        }
    }

    override fun onSelectRole(item: UserRole, resultKey: String) {
        if (resultKey == FormFieldKey.USER_ROLE.name) {
            formData.userRole = item
            updateFormUI()
        }
    }

    override fun onSelectTimeZone(item: AppTimeZone, resultKey: String) {
        if (resultKey == FormFieldKey.TIME_ZONE.name) {
            formData.timezone = item
            updateFormUI()
        }
    }
}
