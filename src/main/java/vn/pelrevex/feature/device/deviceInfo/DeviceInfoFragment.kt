/*
 * onViewCreated starts three loads for the device id from the navigation arguments, and each
 * result comes back on its own view-model stream. The setting detail fills the static fields. The
 * tracking value becomes the binding's model and fills signal, satellites and voltage. The PIN
 * code fills its own field. The loads finish independently, and each handler writes only its own
 * views. The edit menu item navigates to the edit screen with the same id and name.
 */
package vn.pelrevex.feature.device.deviceInfo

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
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DevicePINCode
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceInfoBinding

/**
 * Read-only information of one device: the setting detail (type, service, SIM card, firmware),
 * the live tracking values (GSM, satellites, power) and its PIN code. The edit action opens the
 * edit screen for the same device.
 */
@AndroidEntryPoint
class DeviceInfoFragment : Hilt_DeviceInfoFragment<FragmentDeviceInfoBinding>() {

    private val args: DeviceInfoFragmentArgs by navArgs()

    private val viewModel: DeviceInfoViewModel by OverridableLazy(viewModels<DeviceInfoViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceInfoBinding
        get() = FragmentDeviceInfoBinding::inflate

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
        // Loading shows until the view model's showLoading stream sends false.
        binding.isLoading = true
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to the view lifecycle, so the back callback is dropped along with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Three separate loads feed these streams, so the handlers may run in any order.
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.detail, ::updateDetail)
        bindTo(viewModel.deviceTracking, ::updateTracking)
        bindTo(viewModel.pinCode, ::updatePinCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.title = args.deviceName

        // Loaded on every view creation, so a return from the edit screen shows the saved values.
        viewModel.loadDeviceDetail(args.deviceId)
        viewModel.loadDeviceTracking(args.deviceId)
        viewModel.loadPinCode(args.deviceId)
    }

    private fun setupTopAppBarMenu() {
        // inflateMenu adds items on every call, and this check keeps a single Edit item if
        // setupView runs again on the same toolbar.
        if (binding.topAppBar.menu.findItem(R.id.action_edit) == null) {
            binding.topAppBar.inflateMenu(R.menu.menu_device_info)
        }
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_edit -> {
                    // Passes the same id and name, so the edit screen loads this device and uses
                    // the name as its title.
                    val action = DeviceInfoFragmentDirections.actionToDeviceEditScreen(args.deviceId, args.deviceName)
                    navController()?.navigate(action)
                    true
                }
                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun updateDetail(detail: DeviceDetail) {
        // The setting detail also carries name, IMEI, SIM and plate; they show until the tracking
        // values arrive through the bound device.
        binding.name.valueText = detail.name ?: ""
        binding.imei.valueText = detail.imei ?: ""
        binding.simNumber.valueText = detail.simno ?: ""
        binding.plate.valueText = detail.numberPlate ?: ""
        binding.icon.imageDrawable = DeviceIconHelper.getSideIconResourceId(detail)
        binding.deviceTypeName.valueText = detail.typeName ?: ""
        binding.servicePackage.valueText = ServicePackageType.getByValue(detail.serviceId).name
        // Both dates are converted from UTC date strings to local time for display.
        binding.activeDate.valueText = DateTimeHelper.toLocalTimeFromDateUTCString(detail.activeDate)
        binding.serviceDate.valueText = DateTimeHelper.toLocalTimeFromDateUTCString(detail.expiredAt)
        binding.ccid.valueText = detail.ccid ?: ""
        binding.firmware.valueText = detail.getFirmwareVersion()
    }

    private fun updateTracking(device: Device) {
        // The device becomes the layout's bound model, while the three fields below are still set
        // by hand.
        binding.viewModel = device
        // Empty when gsm or its level is null. Otherwise the level is shown as a plain number.
        binding.gsmSignal.valueText = device.gsm?.level?.toString() ?: ""
        binding.satellite.valueText = device.gps?.toString() ?: ""
        // A voltage of 12.4 shows as "12.4 V", and a null voltage leaves the field empty.
        binding.powerVolt.valueText = device.powerVoltage?.let { "$it V" } ?: ""
    }

    private fun updatePinCode(pinCode: DevicePINCode?) {
        // A null result and a null code both clear the field.
        binding.pinCode.valueText = pinCode?.pinCode ?: ""
    }
}
