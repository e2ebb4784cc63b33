/*
 * Shows a user's tracked devices bucketed by device group, with status chips, an optional text
 * search, pull-to-refresh and a periodic reload timer. The view model's device and group streams
 * land in handleDeviceList and handleGroupList. These store the lists in fragment fields and in
 * the activity-shared view model, then call performFilteringDeviceList. That pass sorts devices
 * into status buckets, picks the bucket matching the view model's status filter, and narrows it by
 * the search text when searching is on. groupingDeviceList then splits the result into a map keyed
 * by group id, which is handed to the adapter. Every pass rebuilds filterStatistic,
 * filteredDevices and groupHashMap from devices and groups. The timer only runs between onResume
 * and onPause, and a change of selected user clears the shared caches and reloads from scratch.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.extension.addChip
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceFilterStatistic
import vn.pelrevex.common.models.device.DeviceFilterStatus
import vn.pelrevex.common.models.device.DeviceFilterStyle
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.navigation.DeepLink
import vn.pelrevex.common.navigation.navigateToContactSupplier
import vn.pelrevex.common.navigation.navigateToDeviceActions
import vn.pelrevex.common.navigation.navigateToSearchDeviceGlobal
import vn.pelrevex.common.navigation.navigateToUserTree
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.device.DeviceFilterArrayAdapter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBinding
import vn.pelrevex.feature.device.device_list.galaxy.view.DeviceGroupListGalaxyAdapter
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl

/**
 * Timer control and device handling come from the delegated implementations. The fragment also
 * acts as the adapter's click listener and as the swipe-refresh listener.
 */
@AndroidEntryPoint
class DeviceListGalaxyFragment :
    Hilt_DeviceListGalaxyFragment<FragmentDeviceListGalaxyBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceGroupListGalaxyAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Full, unfiltered list from the last load or from the shared cache. It is replaced wholesale,
     * never patched item by item.
     */
    private var devices: MutableList<Device> = mutableListOf()

    private val viewModel: DeviceListGalaxyViewModel by OverridableLazy(viewModels<DeviceListGalaxyViewModel>())

    /**
     * Output of the status bucket plus search text, and the only input groupingDeviceList
     * distributes into groups.
     */
    private var filteredDevices: List<Device> = emptyList()
    private var groups: MutableList<DeviceGroup> = mutableListOf()
    /**
     * Devices with a null groupId, and the synthetic Default group, use this id ("0" as a map
     * key).
     */
    private var defaultGroupId: Int = 0
    /**
     * Because this stays -1, groupingDeviceList adds the Default group and keeps every group on
     * each pass.
     */
    private val allGroupId: Int = -1
    private lateinit var statusArrayAdapter: DeviceFilterArrayAdapter
    /**
     * Maps chip positions to statuses: chips are added with their list index, and the
     * checked-state listener feeds the first checked id back into getStatusByIndex.
     */
    private var statusFilter: DeviceFilterStatus = DeviceFilterStatus(DeviceFilterStyle.GALAXY)

    private var selectedUser: User? = null
    private var profile: UserProfile? = null
    /**
     * Reused across passes and reset at the start of each performFilteringDeviceList.
     */
    private val filterStatistic = DeviceFilterStatistic()
    private var groupHashMap: HashMap<String, DeviceGroup> = hashMapOf()
    private val adapter = DeviceGroupListGalaxyAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListGalaxyBinding
        get() = FragmentDeviceListGalaxyBinding::inflate

    /**
     * Stopping here and starting in onResume limits the periodic reloads to while the fragment is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        updateNavigationTitle()
        showBottomNavigation()
        startTimer()
    }

    /**
     * Ends the search-text subscription added in bindViewEvents, which otherwise lives as long as
     * compositeDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Starting with hasItems true and isLoading true keeps the empty state hidden until the
        // first list arrives.
        binding.hasItems = true
        binding.isLoading = true
        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // With no nav controller the count falls back to 1, so back then shows the exit
                // dialog instead of popping.
                val backStackEntries = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(this::class.java, "..handleOnBackPressed $backStackEntries")
                if (backStackEntries > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(it) {
                        it.finish()
                    }
                }
            }
        }

        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val index = checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener
            val status = statusFilter.getStatusByIndex(index)
            // The statusFilter observer reruns the filter, so forwarding only real changes avoids
            // a redundant pass.
            if (status != viewModel.statusFilter.value) {
                viewModel.setStatusState(status)
            }
        }

        // The emitted query is not used directly, since performFilteringDeviceList reads the
        // EditText itself. The chain only decides when to rerun: for example, typing "abc" quickly
        // produces one pass 500 ms after the last key.
        binding.etSearchText.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    performFilteringDeviceList()
                }
            )
            .addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.devices.bindTo(::handleDeviceList)
        viewModel.groups.bindTo(::handleGroupList)
        // Toggling search or changing the status rebuilds the list from the in-memory devices
        // without a network load.
        viewModel.isSearching.bindTo { performFilteringDeviceList() }
        viewModel.statusFilter.bindTo { performFilteringDeviceList() }

        // A new selected user updates the title and forces a refresh load for that user.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) {
            selectedUser = it
            updateNavigationTitle()
            loadDeviceList(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(this::class.java, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        updateNavigationTitle()
        LogHelper.logDebug(this::class.java, "setNavigationOnClickListener")

        // Restored before any load so getCurrentUserId targets the previously chosen user, not the
        // profile.
        activitySharedViewModel.selectedUser.value?.let {
            selectedUser = it
            updateNavigationTitle()
        }

        val devices = activitySharedViewModel.devices.value
        val deviceGroups = activitySharedViewModel.deviceGroups.value

        // When the shared view model already holds devices, the cached list is shown at once and a
        // non-refresh reload follows. Otherwise groups and devices are loaded with a refresh.
        if (devices != null) {
            this.devices = devices.toMutableList()
            this.groups = deviceGroups?.toMutableList() ?: mutableListOf()
            performFilteringDeviceList()
            loadDeviceList()
        } else {
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }

        // Each timer tick reloads without the refresh flag. Ticks only happen between startTimer
        // and stopTimer.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList()
        }

        setFragmentResultListener("INTENT_USER_TREE_SELECTED") { _, bundle ->
            val user = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("INTENT_USER_TREE_SELECTED", User::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("INTENT_USER_TREE_SELECTED") as? User
            }
            // handleNewUserSelected runs synchronously first. The posted value reaches the
            // selectedUser observer afterwards on the main thread.
            activitySharedViewModel.selectedUser.postValue(user)
            handleNewUserSelected(user)
        }

        setFragmentResultListener("INTENT_SEARCH_DEVICE_SELECTED") { _, bundle ->
            val selectedDevice = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("INTENT_SEARCH_DEVICE_SELECTED", DeviceDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("INTENT_SEARCH_DEVICE_SELECTED") as? DeviceDetail
            }
            LogHelper.logDebug(this::class.java, "handeDeviceSelected: $selectedDevice")
            // A null result leaves the screen unchanged. Otherwise the device is shared and the
            // actions screen opens.
            selectedDevice?.let { device ->
                activitySharedViewModel.updateSelectedDevice(device)
                val deviceId = device.id.toString()
                val deviceName = device.name.toString()
                navController()?.navigateToDeviceActions(this, deviceId, deviceName)
            }
        }
    }

    private fun setupTopAppBar() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.navigateToUserTree(this)
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            LogHelper.logDebug(this::class.java, "setOnMenuItemClickListener : ${item.itemId}")
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.action_search -> {
                    navController()?.navigateToSearchDeviceGlobal(this)
                    true
                }

                R.id.action_filter -> {
                    // The icon is picked from the searching state read before toggleSearchingState
                    // flips it.
                    val drawableId =
                        if (viewModel.isSearching.value == true) R.drawable.outline_filter_alt_24 else R.drawable.outline_filter_alt_off_24
                    item.icon = ContextCompat.getDrawable(requireContext(), drawableId)
                    viewModel.toggleSearchingState()

                    true
                }

                else -> false
            }
        }
    }

    private fun setupStatusFilterAdapterList() {
        val context = requireContext()
        val statusList = statusFilter.getStatusList()
        statusArrayAdapter =
            DeviceFilterArrayAdapter(
                context,
                statusFilter.getStatusArray(context)
            )

        // One chip per status. Only the chip equal to the filter's selected status starts checked.
        statusFilter.getSelectedFilterStatus().let { status ->
            statusList.forEachIndexed { index, it ->
                val isChecked = it == status
                val chipName = it.getLocalizedName(context)
                binding.chipGroup.addChip(context, index, chipName, isChecked)
            }
        }
    }

    private fun setupDeviceAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including the start of a drag, drops the keyboard and
                // search focus.
                hideTextSearchFocus()
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Clears search and the shared caches so a later onViewCreated cannot reuse the previous
     * user's devices, then reloads groups and a refreshed list.
     */
    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(this::class.java, "handleNewUserSelected for ${item?.username}")
        selectedUser = item
        resetFilterAndSearch()
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)
        updateNavigationTitle()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(this::class.java, "resetFilterAndSearch")
        viewModel.setSearchingState(false)
        // Clearing the text fires the watcher, so a filter pass follows after the debounce.
        binding.etSearchText.clear()
    }

    /**
     * Uses the selected user's id, else the cached profile id parsed as an Int. A missing or
     * non-numeric profile id becomes the string "null", while "42" stays "42". The profile is also
     * stored in the field as a side effect.
     */
    private fun getCurrentUserId(): String {
        return selectedUser?.id ?: run {
            profile = viewModel.getCachedProfile()
            profile?.id?.toIntOrNull().toString()
        }
    }

    private fun updateNavigationTitle() {
        // Title priority is selected user name, then profile name, then empty. Only distributors
        // get the navigation icon that opens the user tree.
        val profile = viewModel.getCachedProfile()
        val userProfileName = profile?.name ?: ""
        binding.topAppBar.title = selectedUser?.name ?: userProfileName
        if (profile?.isDistributor == true) {
            val navIcon = ContextCompat.getDrawable(requireContext(), R.drawable.outline_people_outline_24)
            binding.topAppBar.navigationIcon = navIcon
        } else {
            binding.topAppBar.navigationIcon = null
        }
    }

    internal fun handleGroupList(groupList: List<DeviceGroup>?) {
        // A null list is stored as empty. The fragment then keeps its own copy of what the shared
        // view model now holds.
        activitySharedViewModel.deviceGroups.value = groupList?.toMutableList() ?: mutableListOf()
        groups = activitySharedViewModel.deviceGroups.value?.toMutableList() ?: mutableListOf()
        performFilteringDeviceList()
        // Builds a list headed by an All entry (id -1) and a Default entry (id 0), followed by the
        // loaded groups.
        updateFilterGroupList(groups)
    }

    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(this::class.java, "handleDeviceList : ${list?.size}")
        // A null emission is ignored, leaving the loading state as it is. A non-null list, even an
        // empty one, ends loading and replaces the cache.
        list?.let {
            showLoading(false)
            devices = it.toMutableList()
            activitySharedViewModel.devices.value = devices
            binding.hasItems = !(it.isEmpty())
            performFilteringDeviceList()
        }
    }

    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(this::class.java, "performFilteringDeviceList ${devices.size}")
        filterStatistic.resetStatistic()

        // Status is upper-cased before matching. A null status becomes "" and lands in no status
        // bucket, only in all. LOST_GPS and the GPRS-type statuses are also counted as lost
        // signal. For example, a device with status "lost_gps" and favorite 1 goes into lostGps,
        // lostSignal and favorite.
        devices.forEach {
            when (it.status?.uppercase() ?: "") {
                VehicleStatus.STOP.name, VehicleStatus.STOP_IGNITION_ON.name -> {
                    filterStatistic.stopped.devices.add(it)
                }

                VehicleStatus.RUN.name -> {
                    filterStatistic.moving.devices.add(it)
                }

                VehicleStatus.LOST_GPS.name -> {
                    filterStatistic.lostGps.devices.add(it)
                    filterStatistic.lostSignal.devices.add(it)
                }

                VehicleStatus.LOST_GPRS.name, VehicleStatus.INACTIVE.name, VehicleStatus.EXPIRED.name, VehicleStatus.NODATA.name, VehicleStatus.HISTORY_TRANSFER.name -> {
                    filterStatistic.lostGprs.devices.add(it)
                    filterStatistic.lostSignal.devices.add(it)
                }
            }

            // Favorite is independent of status, so a device can sit in two or three buckets.
            if (it.favorite == 1) {
                LogHelper.logDebug(this::class.java, "found favorite for ${it.name}")
                filterStatistic.favorite.devices.add(it)
            }
        }

        // The all bucket holds the same list object as devices.
        filterStatistic.all.devices = devices

        // A null filter, or one with no bucket of its own, shows every device.
        filteredDevices = when (viewModel.statusFilter.value) {
            DeviceStatus.STOPPED -> filterStatistic.stopped.devices
            DeviceStatus.MOVING -> filterStatistic.moving.devices
            DeviceStatus.LOST_GPS -> filterStatistic.lostGps.devices
            DeviceStatus.LOST_GPRS -> filterStatistic.lostGprs.devices
            DeviceStatus.FAVORITE -> filterStatistic.favorite.devices
            DeviceStatus.LOST_SIGNAL -> filterStatistic.lostSignal.devices
            else -> filterStatistic.all.devices
        }

        // Search applies only while searching is on and the trimmed text is non-empty. It is a
        // case-insensitive substring match on name, plate or IMEI, so "29a" matches plate
        // "29A-123.45".
        val text = binding.etSearchText.text?.toString()?.trim()?.lowercase() ?: ""
        if (viewModel.isSearching.value == true && text.isNotEmpty()) {
            filteredDevices = filteredDevices.filter {
                val itemName = it.name?.lowercase() ?: ""
                val itemLicensePlate = it.numberPlate?.lowercase() ?: ""
                val itemImei = it.imei?.lowercase() ?: ""
                itemName.contains(text) || itemLicensePlate.contains(text) || itemImei.contains(text)
            }
        }

        val newGroupHashMap = groupingDeviceList()

        groupHashMap.clear()
        groupHashMap = newGroupHashMap

        // The map always holds at least the Default group, so emptiness means no group received a
        // device.
        if (isHashMapEmpty(newGroupHashMap)) {
            LogHelper.logDebug(this::class.java, "found empty view")
            adapter.updateList(hashMapOf(), true)
            binding.hasItems = false
        } else {
            adapter.updateList(groupHashMap, true)
            binding.hasItems = true
        }
    }

    /**
     * True when every group has a null or empty device list, including when the map has no
     * entries.
     */
    private fun isHashMapEmpty(hashMap: HashMap<String, DeviceGroup>): Boolean {
        return hashMap.values.none { deviceGroup ->
            deviceGroup.devices?.size ?: 0 > 0
        }
    }

    /**
     * Builds fresh group copies with empty device lists, then appends each filtered device to the
     * entry for its groupId. A null groupId goes to Default, and a device whose group is not in
     * the map is dropped. Any exception is reported to Sentry and the partly filled map is
     * returned.
     */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        val groupMap = hashMapOf<String, DeviceGroup>()
        try {
            if (allGroupId <= 0) {
                val name = resources.getString(R.string.common_default)
                val emptyGroup = DeviceGroup(
                    id = defaultGroupId.toString(),
                    name = name,
                    devices = mutableListOf()
                )
                // Added before the real groups, so a loaded group whose key matches the Default id
                // replaces this entry.
                groupMap[emptyGroup.idStr] = emptyGroup
            }
            groups
                .filter { group ->
                    val id = group.id?.toIntOrNull() ?: defaultGroupId
                    (allGroupId < 0) || (id == allGroupId)
                }.forEach { group ->
                    groupMap[group.idStr] = DeviceGroup(
                        id = group.idStr,
                        name = group.name ?: "-",
                        devices = mutableListOf()
                    )
                }

            filteredDevices.forEach { device ->
                groupMap[device.groupId?.toString() ?: defaultGroupId.toString()]?.devices?.add(device)
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
        return groupMap
    }

    private fun updateFilterGroupList(groupList: List<DeviceGroup>) {
        LogHelper.logDebug(this::class.java, "updateFilterGroupList")
        val allGroupName = resources.getString(R.string.common_all)
        val groups = mutableListOf(
            DeviceGroup(id = allGroupId.toString(), name = allGroupName, devices = mutableListOf())
        )
        val defaultGroupName = resources.getString(R.string.common_default)
        groups.add(
            DeviceGroup(
                id = defaultGroupId.toString(),
                name = defaultGroupName,
                devices = mutableListOf()
            )
        )
        groups.addAll(groupList)
    }

    /**
     * Refresh is requested for first load, user changes and swipe. Timer ticks and the
     * cached-start path use a plain reload.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(this::class.java, "isRefresh = $isRefresh")
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefresh)
    }

    private fun loadDeviceGroupList() {
        val userId = getCurrentUserId()
        viewModel.loadDeviceGroupList(userId)
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading

        // Hiding also stops the swipe spinner. Showing never starts it, since the swipe gesture
        // does that.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    internal fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    /**
     * Failures while starting the refresh are reported instead of propagating out of the listener.
     */
    override fun onRefresh() {
        try {
            hideTextSearchFocus()
            loadDeviceList(true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this::class.java, "Exception: ${e.stackTrace}")
        }
    }

    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(this::class.java, "Clicked ${item.name}")

        // Expired devices show a dialog whose action leads to contacting the supplier. Otherwise
        // the device is shared as a detail and its tracking screen opens through a deep link built
        // from its id and name.
        if (item.isExpired()) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                navController()?.navigateToContactSupplier(this)
            }
        } else {
            val deviceDetail = item.toDetail()
            activitySharedViewModel.deviceListSelectedDevice.postValue(deviceDetail)
            val deviceId = item.id.toString()
            val deviceName = item.name.toString()
            val link = DeepLink.DEVICE_TRACKING.getDeviceUriString(requireContext(), deviceId, deviceName)
            navController()?.navigateWithDeepLink(this, link)
        }
    }
}
