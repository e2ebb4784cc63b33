/*
 * Shows a device's IMEI and SIM number above a list of actions for that device, and opens the
 * chosen action by deep link. onViewCreated copies the device id and name from the navigation
 * arguments. It then either uses the device cached in the activity-shared view model or asks
 * DeviceActionViewModel to load it, and a loaded result arrives through the device flow collected
 * in bindViewModel. Both paths end in handleDeviceResult, which builds the action list and gives
 * it to the adapter. The fragment is the adapter's click listener, and each tap builds its deep
 * link from deviceId and deviceName.
 */
package vn.pelrevex.feature.device.device_action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.feature.device.databinding.FragmentDeviceActionBinding
import vn.pelrevex.feature.device.device_action.view.DeviceActionListAdapter

@AndroidEntryPoint
class DeviceActionFragment :
    Hilt_DeviceActionFragment<FragmentDeviceActionBinding>(),
    ItemClickListener<DeviceActionType> {

    // === Properties ===
    private val args: DeviceActionFragmentArgs by navArgs()
    private val viewModel: DeviceActionViewModel by OverridableLazy(viewModels<DeviceActionViewModel>())

    /**
     * Empty until onViewCreated copies it from the arguments; every action deep link is built from
     * it.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""
    /**
     * Last device given to handleDeviceResult; null until the cache or the loader supplies one.
     */
    private var deviceDetail: DeviceDetail? = null
    /**
     * Replaced by a new list on each handleDeviceResult call, so earlier contents are never kept.
     */
    private var actionList: MutableList<DeviceActionType> = mutableListOf()

    private val adapter = DeviceActionListAdapter()

    // === Abstract Overrides ===
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceActionBinding
        get() = { inflater, container, attachToParent ->
            FragmentDeviceActionBinding.inflate(inflater, container, attachToParent)
        }

    // === Lifecycle Hooks ===
    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setSnackbarParentView(binding.contextView)

        setupTopAppBarMenu()

        binding.hasItems = true
        // The view starts out loading; only showLoading emissions change this afterwards.
        binding.isLoading = true

        binding.itemList.adapter = adapter
        // Registering the fragment sends item taps to onItemClicked and long presses to
        // onLongItemClicked.
        adapter.setListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Handle back navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // observe error
        val error = viewModel.error
        val toaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view leaves STARTED and restarts on return, so each
                // error is shown only while the screen is visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { toaster.display(it) }
                }
            }
        }

        // observe loading
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { binding.isLoading = it }
                }
            }
        }

        // observe device detail result
        val device = viewModel.device
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null results are skipped; others go through toDetail and take the same path
                    // as a cached device.
                    device.collect { result ->
                        result?.let { handleDeviceResult(it.toDetail()) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceId = args.deviceId
        deviceName = args.deviceName

        binding.topAppBar.title = deviceName

        // Use the cached selected device, otherwise load device detail by deviceId
        val selectedDevice = activitySharedViewModel.deviceListSelectedDevice.value
        if (selectedDevice != null) {
            LogHelper.logDebug(javaClass, "found data from cache")
            handleDeviceResult(selectedDevice)
        } else {
            viewModel.loadDeviceDetail(deviceId)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    // === Business Logic ===
    fun handleDeviceResult(device: DeviceDetail) {
        deviceDetail = device

        val appStyle = ThemeHelper.getAppStyle()

        binding.imeiView.valueText = device.imei ?: ""
        binding.simNoView.valueText = device.simno ?: ""

        // Action list
        actionList = if (appStyle == AppStyle.ADVANCED) {
            mutableListOf(
                DeviceActionType.TRACKING,
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION
            )
        } else {
            mutableListOf(
                DeviceActionType.TRACKING,
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION
            )
        }

        if (PermissionHelper.hasPermission(GpsPermission.role_manage_command)) {
            actionList.add(DeviceActionType.SEND_COMMAND)
        }

        // A new list instance is submitted on each call, so repeated results replace the shown
        // items.
        adapter.submitList(actionList)
    }

    // === Event Handlers ===
    override fun onItemClicked(item: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onItemClicked $item")
        handleActionClick(item)
    }

    private fun handleActionClick(action: DeviceActionType) {
        when (action) {
            // Each listed type follows the same path; an action whose deepLink is null does
            // nothing when tapped.
            DeviceActionType.TRACKING, DeviceActionType.PLAYBACK,
            DeviceActionType.ROUTES, DeviceActionType.INFO, DeviceActionType.NOTIFICATION, DeviceActionType.SEND_COMMAND -> {
                action.deepLink?.let { deepLink ->
                    val uri = deepLink.getDeviceUriString(requireContext(), deviceId, deviceName)
                    // When navController() returns null, the tap is dropped without navigating.
                    navController()?.let { navController ->
                        navController.navigateWithDeepLink(this, uri)
                    }
                }
            }

            else -> {
                // Reached only for action types not named above, which are logged and otherwise
                // ignored.
                LogHelper.logDebug(javaClass, "unknown action: $action")
            }
        }
    }

    /**
     * Long presses are deliberately ignored on this screen.
     */
    override fun onLongItemClicked(item: DeviceActionType) {
    }
}
