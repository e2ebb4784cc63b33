/*
 * Lets a user change their username in two steps: the app first sends an email confirmation code,
 * then submits the code with the new name. Pressing save trims and lowercases the input and asks
 * the view model to send a code for the cached profile id. When a send result arrives, a bottom
 * sheet collects the code, and onConfirmCode calls changeUserName; a true change result then
 * navigates to login. Whether an email is linked is fetched once the view is created. That status
 * decides whether the field and save button can be used at all.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentChangeUsernameBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

@AndroidEntryPoint
class ChangeUsernameFragment :
    Hilt_ChangeUsernameFragment<FragmentChangeUsernameBinding>(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener {

    private val viewModel: ChangeUsernameViewModel by OverridableLazy(viewModels())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeUsernameBinding
        get() = { inflater, parent, attachToParent ->
            FragmentChangeUsernameBinding.inflate(inflater, parent, attachToParent)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the bottom navigation is hidden again whenever
        // this screen returns to the foreground.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while active
        // it pops the navigation back stack instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.txtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-checks the save button after every edit, including edits that only add or remove
            // spaces.
            override fun afterTextChanged(s: Editable?) {
                validateUsernameInput()
            }
        })
        binding.btnSave.setOnClickListener {
            saveButtonPressed()
        }

    }

    // Each flow is collected while the view lifecycle is at least STARTED.
    override fun bindViewModel() {
        // Each stream is collected in its own coroutine, so a slow collector on one flow does not
        // delay the others.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { error ->
                        toaster.display(error)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { loading ->
                        showLoading(loading)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { messageId ->
                        displaySnackbarMessage(messageId)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { messageId ->
                        displayToast(messageId)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null value is skipped, so the controls keep their layout state until the
                    // link status is known.
                    viewModel.hasEmailLinked.collect { hasEmailLinked ->
                        hasEmailLinked?.let { updateUI(hasEmailLinked) }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Any non-null result opens the code sheet, whatever its content; null
                    // emissions are ignored.
                    viewModel.sendCodeResult.collect { result ->
                        result?.let {
                            showEmailConfirmBottomSheet(FormFieldKey.SEND_CODE_CHANGE_USER_NAME)
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only an explicit true moves on to login; false and null leave the user on
                    // this screen.
                    viewModel.changeResult.collect { result ->
                        if (result == true) {
                            navController()?.navigateToLogin(this@ChangeUsernameFragment, false)
                        }
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no cached profile or id exists, nothing is fetched, hasEmailLinked stays null and
        // updateUI never runs.
        loadEmailLink()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }
    }

    private fun loadEmailLink() {
        viewModel.getCachedProfile()?.id?.let {
            viewModel.fetchUserEmailLink(it)
        }
    }

    private fun saveButtonPressed() {
        hideKeyBoard()
        // For example, "  Alice " becomes "alice"; Locale.ROOT keeps the case mapping independent
        // of the device language.
        val username: String =
            binding.txtUsername.text.toString().trim().lowercase(Locale.ROOT)
        if (username.isEmpty()) {
            displayToast(R.string.form_error_username_not_empty)
            return
        }
        // Without a cached profile id, no code is requested and a general error toast is shown
        // instead.
        viewModel.getCachedProfile()?.id?.let {
            viewModel.sendEmailConfirmCode(userId = it, newUserName = username)
        } ?: displayToast(R.string.error_general)

    }

    private fun updateUI(hasEmailLinked: Boolean) {
        // Both controls follow the link status; the validateUsernameInput call at the end can only
        // keep the button off or switch it on when the field is enabled.
        binding.txtUsername.isEnabled = hasEmailLinked
        binding.btnSave.isEnabled = hasEmailLinked
        if (!hasEmailLinked) {
            val dialogText = resources.getString(R.string.hint_change_username_without_email_link)
            // Dismissing the notice pops back, so a user with no linked email cannot stay on this
            // screen.
            AlertDialogHelper.showNoticeDialog(
                requireContext(),
                dialogText,
            ) {
                navController()?.popBackStack()
            }
        }
        validateUsernameInput()
    }

    private fun showLoading(show: Boolean) {
        binding.isLoading = show
    }


    private fun validateUsernameInput() {
        val username = binding.txtUsername.text.toString().trim()
        // The button needs both non-blank text and an enabled field; for example, "   " or a
        // disabled field leaves it off.
        binding.btnSave.isEnabled = username.isNotEmpty() && binding.txtUsername.isEnabled
    }

    private fun showEmailConfirmBottomSheet(fieldKey: FormFieldKey) {
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        // An earlier sheet with the same tag is removed in the same transaction, so only one code
        // sheet is on screen at a time.
        val prev = requireActivity().supportFragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // This fragment is passed as the listener, and the enum name is passed as the key that
        // comes back as resultKey in onConfirmCode.
        EmailConfirmModalBottomSheetFragment(this, fieldKey.name).show(
            ft,
            "EmailConfirmModalBottomSheetFragment"
        )
    }

    override fun onConfirmCode(code: String, resultKey: String) {
        // An unknown key maps to null, and the code is then ignored.
        val field = FormFieldKey.values().firstOrNull { it.name == resultKey }
        if (field == FormFieldKey.SEND_CODE_CHANGE_USER_NAME) {
            changeUserName(code)
        }
    }

    private fun changeUserName(withCode: String) {
        viewModel.getCachedProfile()?.id?.let {
            // The field is read again here with the same trim and lowercase as saveButtonPressed,
            // so unchanged input gives the same name that the code was requested for.
            val userName = binding.txtUsername.text.toString().trim().lowercase(Locale.ROOT)
            viewModel.changeUserName(it, userName, withCode)
        } ?: displayToast(R.string.common_failed)
    }

    /**
     * Enum names serve as string keys through the bottom sheet round trip; renaming a constant
     * changes the key that is matched in onConfirmCode.
     */
    enum class FormFieldKey {
        SEND_CODE_CHANGE_USER_NAME
    }
}
