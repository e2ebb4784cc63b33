/*
 * Builds a form for moving a device to another account. Tapping a field opens a bottom sheet, and
 * the sheet reports its pick through a listener callback along with the key it was given. The
 * callbacks store picks in one DeviceMoveBodyRequest and refresh both labels. The top bar's move
 * action validates that object, asks for confirmation, and hands it to the view model. View model
 * flows drive toasts and the loading state, and each update result closes the screen by popping
 * the back stack.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentBusinessDeviceMoveBinding
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

@AndroidEntryPoint
class DeviceMoveFragment : Hilt_DeviceMoveFragment<FragmentBusinessDeviceMoveBinding>(),
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessDeviceMoveBinding
        get() = { inflater, container, attachToRoot ->
            FragmentBusinessDeviceMoveBinding.inflate(
                inflater, container, attachToRoot
            )
        }

    private val viewModel: DeviceMoveViewModel by OverridableLazy(viewModels<DeviceMoveViewModel>())

    /**
     * Each key's name is given to a bottom sheet and comes back as resultKey, so a callback
     * changes only the field it belongs to. A name that matches no entry leaves the form
     * untouched.
     */
    enum class FormFieldKey {
        MOVE_DEVICE,
        TARGET_ACCOUNT
    }

    /**
     * The single mutable form shared by both pick callbacks, updateFormUI and moveButtonPressed.
     * It lives as long as this fragment instance.
     */
    private val formData = DeviceMoveBodyRequest()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again whenever this screen
        // comes back to the foreground.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // presses pop the navigation back stack instead of using the default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.moveDevice.setOnClickListener {
            showDevicePickerBottomSheet()
        }

        binding.targetAccount.setOnClickListener {
            showUserTreeBottomSheet()
        }
    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }

        // The emitted value is ignored: any result, on every emission, leaves the screen.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        navController()?.popBackStack()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun showUserTreeBottomSheet() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        // Removing an existing sheet with the same tag in the same transaction keeps at most one
        // user tree sheet showing. The back stack entry lets Back dismiss the sheet, and show()
        // commits the transaction.
        val prev =
            requireActivity().supportFragmentManager.findFragmentByTag("UserTreeModalBottomSheetFragment")

        if (prev != null) {
            transaction.remove(prev)
        }

        transaction.addToBackStack(null)

        // This fragment is the listener, and the TARGET_ACCOUNT name is the resultKey checked in
        // onSelectUser.
        UserTreeModalBottomSheetFragment(
            this@DeviceMoveFragment,
            FormFieldKey.TARGET_ACCOUNT.name
        ).show(transaction, "UserTreeModalBottomSheetFragment")
    }

    private fun showDevicePickerBottomSheet() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        val prev =
            requireActivity().supportFragmentManager.findFragmentByTag("DevicePickerBottomSheetFragment")

        if (prev != null) {
            transaction.remove(prev)
        }

        transaction.addToBackStack(null)

        // The MOVE_DEVICE name returns as resultKey in onSelectDevice. Apart from that, the code
        // follows the same remove, back stack and show steps as the user tree sheet.
        DevicePickerBottomSheetFragment(
            this@DeviceMoveFragment,
            FormFieldKey.MOVE_DEVICE.name
        ).show(transaction, "DevicePickerBottomSheetFragment")
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // Returns true only for action_move, which marks the click as handled. Any other item
        // returns false.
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

    /**
     * Both labels are rewritten from formData on every change, whichever field was picked.
     */
    private fun updateFormUI() {
        binding.moveDevice.valueText = formData.moveDeviceName()
        binding.targetAccount.valueText = formData.targetUsername()
    }

    private fun moveButtonPressed() {
        // A non-null id means the form is incomplete or invalid: the toast shows it and no request
        // is made.
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId != null) {
            displayToast(errorMessageId)
        } else {
            // This is the same object as formData, not a copy. The request uses the form as it
            // stands when the user confirms.
            val moveForm = formData
            AlertDialogHelper.showConfirmDialog(
                requireContext(), moveForm.getConfirmMessage(requireContext())
            ) {
                // Runs only from the dialog's confirm action.
                viewModel.moveDevice(moveForm)
            }
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        // find returns null when no entry has that name, so an unknown key fails the check below.
        val key = FormFieldKey.entries.find { it.name == resultKey }
        if (key == FormFieldKey.TARGET_ACCOUNT) {
            formData.targetAccount = item
            updateFormUI()
        }
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        val key = FormFieldKey.entries.find { it.name == resultKey }
        if (key == FormFieldKey.MOVE_DEVICE) {
            formData.moveDevice = item
            updateFormUI()
        }
    }
}
