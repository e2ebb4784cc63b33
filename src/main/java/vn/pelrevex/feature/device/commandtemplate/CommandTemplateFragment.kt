/*
 * Shows the command templates of one device type as a list and lets the user pick one.
 * onViewCreated reads the device id from the navigation arguments and asks the view model for the
 * device detail. When that detail arrives, loadDeviceType either resolves its type locally or asks
 * the view model to fetch it. The view model's deviceType flow feeds the list adapter, while its
 * error and showLoading flows drive the toaster and the loading flag. A tapped command is handed
 * to activitySharedViewModel, and then the screen is popped.
 */
package vn.pelrevex.feature.device.commandtemplate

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
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.feature.device.commandtemplate.view.CommandTemplateListAdapter
import vn.pelrevex.feature.device.databinding.FragmentCommandTemplateBinding

@AndroidEntryPoint
class CommandTemplateFragment : Hilt_CommandTemplateFragment<FragmentCommandTemplateBinding>(),
    ItemClickListener<DeviceTypeCommand> {

    private val viewModel: CommandTemplateViewModel by OverridableLazy(viewModels<CommandTemplateViewModel>())
    var deviceDetail: DeviceDetail? = null
    private var deviceType: DeviceType? = null
    private val args by navArgs<CommandTemplateFragmentArgs>()
    private var deviceId: String = ""
    private var deviceName: String = ""
    private val adapter = CommandTemplateListAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommandTemplateBinding
        get() = FragmentCommandTemplateBinding::inflate

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
        // The list starts out treated as non-empty and shown as loading until showLoading emits.
        binding.hasItems = true
        binding.isLoading = true
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@CommandTemplateFragment.navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        val error = viewModel.error
        val toaster = this.toaster
        // Each flow is collected only while the view is at least STARTED; collection is cancelled
        // when it drops below that state and restarted when it returns.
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
        val detail = viewModel.detail
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    detail.collect {
                        // Null detail emissions are skipped, so loadDeviceType runs only once a
                        // detail exists.
                        it?.also {
                            deviceDetail = it
                            loadDeviceType()
                        }
                    }
                }
            }
        }
        val deviceTypeFlow = viewModel.deviceType
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    deviceTypeFlow.collect { it?.also { updateUI(it) } }
                }
            }
        }
    }

    /**
     * The arguments are copied into fields before the load request that needs the device id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceId = args.deviceId
        deviceName = args.deviceName
        viewModel.loadDeviceDetail(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            this@CommandTemplateFragment.navController()?.popBackStack()
        }
    }

    fun loadDeviceType() {
        // Lấy type_device từ deviceDetail
        val typeDeviceRaw = deviceDetail?.typeDevice.toString()
        // Kotlin's toString on a null value gives the text "null", so a missing detail or type
        // becomes that string as the lookup key.
        deviceType = DeviceTypeHelper.getTypeById(typeDeviceRaw)
        LogHelper.logDebug(javaClass, "loadDeviceType $typeDeviceRaw, $deviceType")
        // Fetch the device type when it isn't known locally
        deviceType?.also {
            // A type found by DeviceTypeHelper goes straight to updateDeviceType; getDeviceType is
            // called with the same raw key only when the lookup returns null.
            viewModel.updateDeviceType(it)
        } ?: viewModel.getDeviceType(typeDeviceRaw)
    }

    private fun updateUI(type: DeviceType) {
        // A type with a null command list shows an empty list instead of failing.
        adapter.submitList(type.command.orEmpty())
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun onItemClicked(item: DeviceTypeCommand) {
        // The selection is stored on activitySharedViewModel before popping, because this
        // fragment's own fields are lost once it leaves the back stack; postValue delivers it
        // asynchronously.
        activitySharedViewModel.selectedCommand.postValue(item)
        this@CommandTemplateFragment.navController()?.popBackStack()
    }

    override fun onLongItemClicked(item: DeviceTypeCommand) {
    }
}
