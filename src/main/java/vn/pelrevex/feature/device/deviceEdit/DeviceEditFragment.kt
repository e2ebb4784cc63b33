/*
 * State moves in one loop. onViewCreated stores the device id in formData and asks the view model
 * for the detail. Each detail emission is copied into formData and from there into the inputs. The
 * save action copies the inputs back into formData, validates it and hands it to updateDevice.
 * formData is the single shared record and is also written by the icon picker callback, so a
 * picked icon is kept until save. Loading, errors and snackbar messages arrive on view-model
 * streams bound in bindViewModel, and a successful update pops this screen.
 */
package vn.pelrevex.feature.device.deviceEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.DeviceNotificationEvent
import vn.pelrevex.domain.models.notification.NotificationType
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceEditBinding
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment

/**
 * Edits one device: name, number plate and SIM number (the last two only with their roles), the
 * map icon picked from the icon sheet, and the over-speed and forgot-ignition alerts. Saving puts
 * the form on the server and returns to the previous screen.
 */
@AndroidEntryPoint
class DeviceEditFragment : Hilt_DeviceEditFragment<FragmentDeviceEditBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceIconModalBottomSheetFragment.DeviceIconDialogListener {

    private val args: DeviceEditFragmentArgs by navArgs()

    private val viewModel: DeviceEditViewModel by OverridableLazy(viewModels<DeviceEditViewModel>())

    /**
     * A plain field of the fragment, not of the view model, so it lives only as long as this
     * fragment instance.
     */
    private val formData = DeviceEditFormData()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceEditBinding
        get() = FragmentDeviceEditBinding::inflate

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
        // The form shows as loading until showLoading receives false from the view model.
        binding.isLoading = true
        // Both role checks are read once, each time the view is set up.
        binding.isCanEditPlate = PermissionHelper.hasPermission(GpsPermission.role_device_edit_number_plate)
        binding.isCanEditSimNo = PermissionHelper.hasPermission(GpsPermission.role_device_edit_sim)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.iconSelect.setOnClickListener {
            // Passing this fragment as the listener routes the picked icon to onSelectDeviceIcon.
            openDeviceIconPicker(requireActivity(), this)
        }
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }
        // Each emission rewrites every input from the detail, so a late or repeated emission
        // discards edits that have not been saved.
        bindTo(viewModel.detail, ::updateUI)
        bindTo(viewModel.deviceUpdated) {
            LogHelper.logDebug(javaClass, "device updated: ${it.id}")
            toaster.display(R.string.common_ok)
            navController()?.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.title = args.deviceName
        // Set before the load, so formData carries the id even if no detail ever arrives.
        formData.deviceId = args.deviceId
        // Runs on every view creation, so a view rebuilt from the back stack reloads the detail
        // and refills the inputs.
        viewModel.loadDeviceDetail(args.deviceId)
    }

    private fun setupTopAppBarMenu() {
        // inflateMenu adds items on every call, and this check keeps a single set if setupView
        // runs again on the same toolbar.
        if (binding.topAppBar.menu.findItem(R.id.action_save) == null) {
            binding.topAppBar.inflateMenu(R.menu.menu_device_edit)
        }
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener {
            // Only Save is consumed. Any other item returns false and is left to default handling.
            when (it.itemId) {
                R.id.action_save -> {
                    saveButtonPressed()
                    true
                }
                else -> false
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun updateUI(detail: DeviceDetail) {
        formData.updateContent(detail)
        binding.name.setInputText(formData.name)
        binding.plate.setInputText(formData.plate)
        binding.simNo.inputText = formData.simNo
        binding.iconSelect.setIcon(DeviceIconHelper.getDeviceIconById(formData.iconId))

        // With no saved alert the switches start off and the values fall back to the device's
        // speed limit and an empty duration.
        binding.alertSpeedEnable.updateUICheckBox(formData.speedAlertSetting?.active ?: false)
        // Falls back to detail.getSpeedLimit() only when no speed setting exists. A saved value of
        // 90 shows "90" whatever the limit is.
        binding.alertSpeedValue.inputText = (formData.speedAlertSetting?.value ?: detail.getSpeedLimit()).toString()
        binding.alertForgetEnable.updateUICheckBox(formData.forgetAlertSetting?.active ?: false)
        binding.alertForgetDuration.inputText = formData.forgetAlertSetting?.value?.toString() ?: ""
    }

    private fun saveButtonPressed() {
        hideKeyBoard()
        // Name and plate are trimmed, so "  AB12 " is sent as "AB12". The SIM number is taken as
        // typed.
        formData.name = binding.name.getInputText().trim()
        formData.plate = binding.plate.getInputText().trim()
        formData.simNo = binding.simNo.inputText

        // toIntOrNull turns "" or "abc" into null and "60" into 60, so a blank or non-numeric
        // field is sent as a null value.
        val speedValue = binding.alertSpeedValue.inputText.toIntOrNull()
        // The type is the enum name in lower case, so OVER_SPEED becomes "over_speed". The setting
        // is built even when the switch is off, with active set to false.
        formData.speedAlertSetting = DeviceNotificationEvent(
            active = binding.alertSpeedEnable.isChecked,
            type = NotificationType.OVER_SPEED.name.lowercase(),
            value = speedValue,
        )
        val forgetValue = binding.alertForgetDuration.inputText.toIntOrNull()
        formData.forgetAlertSetting = DeviceNotificationEvent(
            active = binding.alertForgetEnable.isChecked,
            type = NotificationType.FORGOT_IGNITION.name.lowercase(),
            value = forgetValue,
        )

        // The plate check runs only when the form fields pass. The first error found is shown and
        // nothing is sent.
        val error = formData.validateFormFields() ?: formData.validateVehiclePlate()
        if (error != null) {
            displaySnackbarMessage(error)
            return
        }
        viewModel.updateDevice(formData)
    }

    override fun onSelectDeviceIcon(item: DeviceIcon, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDeviceIcon $item for $resultKey")
        // Only formData and the preview change here. The server gets the new icon on the next
        // save.
        formData.iconId = item.id
        binding.iconSelect.setIcon(item)
    }
}
