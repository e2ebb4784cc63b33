/*
 * Shows the current user's devices grouped by device group, with a row of status filters and a
 * text search over the list. Device and group lists come from the view model's observables and are
 * mirrored into the activity-wide shared view model, so returning to this screen can reuse them
 * instead of starting empty. Each new list, status choice or search change goes through
 * performFilteringDeviceList. That method counts devices per status bucket, picks the active
 * bucket, applies the search text, and then regroups the devices for the adapter. A countdown
 * timer reloads the list while the fragment is resumed, and the user tree and global search
 * screens send their picks back as fragment results.
 */
package vn.pelrevex.feature.device.device_list.basic

import android.graphics.drawable.Drawable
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
import vn.pelrevex.common.base.delegate.BasicDeviceHandler
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.device.DeviceFilterItem
import vn.pelrevex.common.models.device.DeviceFilterStatistic
import vn.pelrevex.common.models.device.DeviceFilterStatus
import vn.pelrevex.common.models.device.DeviceFilterStyle
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.navigation.navigateToContactSupplier
import vn.pelrevex.common.navigation.navigateToSearchDeviceGlobal
import vn.pelrevex.common.navigation.navigateToUserTree
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceListBasicBinding
import vn.pelrevex.feature.device.device_list.adapter.DeviceFilterListAdapter
import vn.pelrevex.feature.device.device_list.adapter.DeviceGroupListAdvancedAdapter

/**
 * Timer behaviour comes from CountDownTimerHandlerImpl and the expired-device warning from
 * BasicDeviceHandlerImpl, by delegation. The fragment itself acts as listener for both adapters
 * and for pull-to-refresh.
 */
@AndroidEntryPoint
class DeviceListBasicFragment :
    Hilt_DeviceListBasicFragment<FragmentDeviceListBasicBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(),
    DeviceGroupListAdvancedAdapter.EventListener,
    DeviceFilterListAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Wrapped in OverridableLazy so the view model instance can be replaced in place of the one
     * from viewModels().
     */
    private val viewModel: DeviceListBasicViewModel by OverridableLazy(viewModels<DeviceListBasicViewModel>())

    /**
     * Holds the unfiltered devices of the current user, from either the view model or the shared
     * view model cache.
     */
    private lateinit var devices: MutableList<Device>
    /**
     * The subset currently shown, after the status bucket and search text are applied; it is
     * rebuilt on every filtering pass.
     */
    private lateinit var filteredDevices: List<Device>
    private lateinit var groups: MutableList<DeviceGroup>
    /**
     * Holds the per-status buckets; it is reused and emptied by resetStatistic at the start of
     * each filtering pass.
     */
    private var filterStatistic = DeviceFilterStatistic()

    /**
     * Group id meaning "all groups". Because it is -1, the `allGroupId < 0` test in
     * groupingDeviceList keeps every group, and `allGroupId <= 0` always adds the default header
     * group.
     */
    private val allGroupId = -1
    private var statusFilter: DeviceFilterStatus = DeviceFilterStatus(DeviceFilterStyle.GALAXY)

    /**
     * Id given to the default group; devices whose groupId is null are filed under "0".
     */
    private val defaultGroupId = 0
    private var filterAdapter = DeviceFilterListAdapter()

    /**
     * The last group-to-devices map built by groupingDeviceList and passed to the adapter.
     */
    private var groupHashMap = hashMapOf<String, DeviceGroup>()

    private val adapter = DeviceGroupListAdvancedAdapter()
    private var selectedUser: User? = null
    private var profile: UserProfile? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListBasicBinding
        get() = FragmentDeviceListBasicBinding::inflate

    /**
     * The lateinit lists are assigned here at construction, so reading them before the first load
     * sees empty lists rather than throwing.
     */
    init {
        devices = mutableListOf()
        groups = mutableListOf()
        filteredDevices = emptyList()
    }

    /**
     * Stopping the timer here, and starting it in onResume, means the periodic reload only runs
     * while the fragment is in the foreground.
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
     * Disposes the search subscription and any other Rx work added to compositeDisposable, so none
     * of it keeps running after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * hasItems starts true, so the empty state stays hidden until the first result has actually
     * been filtered.
     */
    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        binding.hasItems = true
        binding.isLoading = true
        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    /**
     * Registers a back handler tied to the view lifecycle. It also wires the search box: only
     * after-text-changed events pass, repeated identical queries are dropped, and the last query
     * is acted on 500 ms after typing stops. The work is done on the main thread. onNext ignores
     * the emitted query because performFilteringDeviceList reads the field text again.
     */
    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // If there is no nav controller the count defaults to 1, so back shows the exit
                // dialog instead of popping.
                val currentBackStack = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $currentBackStack")
                if (currentBackStack > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }

        /*
        * Binding search function
        * */
        binding.etSearchText
            .addTextWatcher()
            .filter { flow -> flow.type == EditTextFlow.Type.AFTER }
            .map { flow -> flow.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> error.printStackTrace() },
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
        // A change to the searching flag or to the status filter redraws the filter chips and
        // refilters; neither triggers a network load.
        viewModel.isSearching().bindTo {
            updateFilterUI()
            performFilteringDeviceList()
        }
        viewModel.statusFilter.bindTo {
            updateFilterUI()
            performFilteringDeviceList()
        }
        // Any change of the shared selected user renames the title and forces a refreshing reload
        // for that user.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) {
            selectedUser = it
            updateNavigationTitle()
            loadDeviceList(true)
        }
    }

    /**
     * The order here matters. The selected user is restored first, so getCurrentUserId in the load
     * calls below asks for the right account.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(javaClass, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        updateNavigationTitle()

        /*
        * check if share view had data
        * */
        activitySharedViewModel.selectedUser.value?.let { sharedUser ->
            selectedUser = sharedUser
            updateNavigationTitle()
        }

        // The shared view model keeps the last device and group lists from an earlier visit, so
        // the list can be drawn at once.
        val devicesWithLatestUpdate = activitySharedViewModel.devices.value
        val groupsWithLatestUpdate = activitySharedViewModel.deviceGroups.value
        if (devicesWithLatestUpdate != null) {
            devices = devicesWithLatestUpdate.toMutableList()
            groups = groupsWithLatestUpdate?.toMutableList() ?: mutableListOf()
            performFilteringDeviceList()

            // The cached list is shown right away, and this non-refresh load then brings it up to
            // date.
            loadDeviceList(false)
        } else {
            // With no cache, both groups and devices are fetched, and the devices are fetched as a
            // refresh.
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }

        // When the timer finishes it reloads with isRefresh false, the same kind of load as the
        // cached-data path.
        setupTimer(TimerType.DEVICE_LIST, onFinish = { loadDeviceList() }) // setup timer

        setFragmentResultListener(
            "INTENT_USER_TREE_SELECTED"
        ) { _, bundle ->
            val selectedUser =
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed getParcelable overload is used. Older versions use the
                    // untyped call and a safe cast, which gives null if the value is not a User.
                    bundle.getParcelable(
                        "INTENT_USER_TREE_SELECTED",
                        User::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(
                        "INTENT_USER_TREE_SELECTED"
                    ) as? User)
                }

            /*
            * Update global shared varible
            * */
            activitySharedViewModel.selectedUser.postValue(selectedUser)

            // A null user is still handled: selectedUser becomes null and getCurrentUserId falls
            // back to the cached profile.
            handleNewUserSelected(selectedUser)
        }

        setFragmentResultListener(
            "INTENT_SEARCH_DEVICE_SELECTED"
        ) { _, bundle ->
            val selectedDevice =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(
                        "INTENT_SEARCH_DEVICE_SELECTED",
                        DeviceDetail::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(
                        "INTENT_SEARCH_DEVICE_SELECTED"
                    ) as? DeviceDetail)
                }

            LogHelper.logDebug(javaClass, "handeDeviceSelected: $selectedDevice")
            // A cancelled or unreadable result ends here, with no shared state changed and no
            // navigation.
            if (selectedDevice == null) {
                return@setFragmentResultListener
            }

            // The choice is stored before navigating, so the tracking screen can read it from the
            // shared view model.
            activitySharedViewModel.updateSelectedDevice(selectedDevice) // update globally shared view model

            val deviceId = selectedDevice.id.toString()
            val deviceName = selectedDevice.name.toString()

            // If TRACKING has no deep link configured, the device is stored but no navigation
            // happens.
            DeviceActionType.TRACKING.deepLink?.let {
                LogHelper.logDebug(javaClass, "handeDeviceSelected: $it")
                navController()?.navigateWithDeepLink(
                    fromFragment = this,
                    uriString = it.getDeviceUriString(requireContext(), deviceId, deviceName)
                )
            }
        }
    }

    /*
    * Setup Top App Bar
    * */
    private fun setupTopAppBar() {
        // The navigation icon opens the user tree. updateNavigationTitle only sets that icon for
        // distributors, so other users have nothing to tap.
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.navigateToUserTree(this)
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${menuItem.itemId}")
            when (menuItem.itemId) {
                R.id.action_search -> {
                    navController()?.navigateToSearchDeviceGlobal(this)
                    true
                }
                R.id.action_filter -> {
                    // The icon is chosen from the searching state read before toggleSearchingState
                    // runs. The isSearching observer then refilters with the new state.
                    val iconRes =
                        if (viewModel.isSearching().value!!) {
                            R.drawable.outline_filter_alt_24
                        } else {
                            R.drawable.outline_filter_alt_off_24
                        }
                    menuItem.icon = ContextCompat.getDrawable(requireContext(), iconRes)

                    viewModel.toggleSearchingState()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupStatusFilterAdapterList() {
        binding.filterList.adapter = filterAdapter
        filterAdapter.setListener(this)
    }

    /*
    * DeviceListAdapter, with group defined inside the response
    * */
    private fun setupDeviceAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Any change of scroll state, including the start of a drag, closes the keyboard and takes
        // focus off the search box.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideTextSearchFocus()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The fragment's onRefresh handles the pull gesture. showLoading(false) is what stops the
        // spinner again.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /*
    * Callback when a new user is selected from the user tree
    * */
    private fun handleNewUserSelected(item: User?) {
        // Every step here is tied to the user switch. Filter and search are reset, the shared
        // device and group caches are emptied so a later onViewCreated does not show the old
        // user's lists, and then fresh lists are loaded.
        LogHelper.logDebug(javaClass, "handleNewUserSelected for ${item?.username}")

        selectedUser = item

        resetFilterAndSearch()
        // Clear selected data that is related to device list in activity view model
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)

        updateNavigationTitle()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(javaClass, "resetFilterAndSearch")
        // Clearing the searching flag makes performFilteringDeviceList skip the text match even
        // before the field is cleared.
        viewModel.setSearchingState(false)
        binding.etSearchText.clear()
    }

    private fun getCurrentUserId(): String {
        // Uses the selected user's id when there is one; otherwise it uses the cached profile's id
        // and also stores that profile in the profile field.
        val userId = selectedUser?.id ?: run {
            profile = viewModel.getCachedProfile()
            profile?.id?.toIntOrNull().toString()
        }
        return userId
    }

    /**
     * The title is the selected user's name when set, else the profile name, else empty.
     */
    private fun updateNavigationTitle() {
        val profile = viewModel.getCachedProfile()

        var userName = profile?.name ?: ""
        if (selectedUser?.name != null) {
            userName = selectedUser!!.name!!
        }
        binding.topAppBar.title = userName

        val isDistributor = profile?.isDistributor ?: false
        // Only distributors get the people icon. Setting null for others removes any icon left
        // from an earlier state.
        if (isDistributor) {
            val iconResource: Drawable? = ContextCompat.getDrawable(
                requireContext(), R.drawable.outline_people_outline_24
            )

            binding.topAppBar.navigationIcon = iconResource
        } else {
            binding.topAppBar.navigationIcon = null
        }
    }

    private fun handleGroupList(groupList: List<DeviceGroup>?) {
        /*
        * Update shared varible
        * */
        activitySharedViewModel.deviceGroups.value = groupList?.toMutableList() ?: mutableListOf()

        // The assignment with value just above writes the shared LiveData synchronously, so this
        // line reads it straight back as a fresh copy for local use.
        groups = activitySharedViewModel.deviceGroups.value?.toMutableList() ?: mutableListOf()
        performFilteringDeviceList()

        groups.let {
            updateFilterGroupList(it)
        }
    }

    /**
     * The latest list from the view model replaces the local one, is mirrored to the shared cache,
     * and is then filtered into the adapter.
     */
    private fun handleDeviceList(deviceList: List<Device>?) {
        LogHelper.logDebug(javaClass, "handleDeviceList : ${deviceList?.size}")
        // A null emission leaves the current list and the loading indicator as they are.
        deviceList?.let {
            devices = it.toMutableList()
            showLoading(false)

            /*
            * Update global shared varible
            * */
            activitySharedViewModel.devices.value = devices

            // This is based on the unfiltered list; performFilteringDeviceList below sets it again
            // from the grouped, filtered result.
            binding.hasItems = devices.isNotEmpty()
            performFilteringDeviceList()
        }
    }

    /**
     * The chip items come from statusFilter, which performFilteringDeviceList feeds with fresh
     * counts before calling this.
     */
    private fun updateFilterUI() {
        val items = statusFilter.getFilterItems()

        filterAdapter.updateList(items)
    }

    /**
     * The pass runs in a fixed order: bucket the devices by status, push the counts to the chips,
     * pick the bucket chosen in the view model, narrow by search text, regroup, and hand the
     * result to the adapter. It is rerun after every data, filter or search change, so it always
     * works from the full devices list.
     */
    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(javaClass, "performFilteringDeviceList ")
        // The buckets are cleared first; without this, each pass would add the same devices again
        // and inflate the counts.
        filterStatistic.resetStatistic()
        for (device in devices) {
            // The status is uppercased so it can be matched against the VehicleStatus enum names
            // whatever its case; a null status matches no bucket.
            val curStatus = (device.status ?: "").uppercase()
            if (curStatus == VehicleStatus.STOP.name ||
                curStatus == VehicleStatus.STOP_IGNITION_ON.name
            ) {
                filterStatistic.stopped.devices.add(device)
            } else if (curStatus == VehicleStatus.RUN.name) {
                filterStatistic.moving.devices.add(device)
            } else if (curStatus == VehicleStatus.LOST_GPS.name) {
                // A device can be in more than one bucket. For example, a device with status
                // "lost_gps" and favorite 1 goes into lostGps, lostSignal and favorite.
                filterStatistic.lostGps.devices.add(device)
                filterStatistic.lostSignal.devices.add(device)
            } else if (curStatus == VehicleStatus.LOST_GPRS.name ||
                curStatus == VehicleStatus.INACTIVE.name ||
                curStatus == VehicleStatus.EXPIRED.name ||
                curStatus == VehicleStatus.NODATA.name ||
                curStatus == VehicleStatus.HISTORY_TRANSFER.name
            ) {
                filterStatistic.lostGprs.devices.add(device)
                filterStatistic.lostSignal.devices.add(device)
            }

            if (device.favorite == 1) {
                LogHelper.logDebug(javaClass, "found favorite for ${device.name}")
                filterStatistic.favorite.devices.add(device)
            }
        }

        // "All" reuses the devices list itself, so its count is the full number of devices.
        filterStatistic.all.devices = devices

        // update ui for each status item, display number of device for each status
        statusFilter.updateStatistic(filterStatistic.getStatisticNumber())
        updateFilterUI()

        // Any filter value without its own case, including null, shows the full list.
        when (viewModel.statusFilter.value) {
            DeviceStatus.STOPPED -> {
                filteredDevices = filterStatistic.stopped.devices
            }
            DeviceStatus.MOVING -> {
                filteredDevices = filterStatistic.moving.devices
            }
            DeviceStatus.LOST_GPS -> {
                filteredDevices = filterStatistic.lostGps.devices
            }
            DeviceStatus.LOST_GPRS -> {
                filteredDevices = filterStatistic.lostGprs.devices
            }
            DeviceStatus.FAVORITE -> {
                filteredDevices = filterStatistic.favorite.devices
            }
            DeviceStatus.LOST_SIGNAL -> {
                filteredDevices = filterStatistic.lostSignal.devices
            }
            else -> {
                filteredDevices = filterStatistic.all.devices
            }
        }

        // device fields are compared in lower case, so the query is lowered too
        var searchText: CharSequence = binding.etSearchText.text?.trim()?.toString()?.lowercase() ?: ""
        // Text search only runs while searching mode is on and the trimmed query is not empty. For
        // example, "29a" matches a plate "29A-123.45" because both sides are lowercased.
        if (viewModel.isSearching().value!!) {
            if (searchText.isNotEmpty()) {
                val filteredList = ArrayList<Device>()
                // Name, number plate and IMEI are each checked as a lowercased substring; a null
                // field counts as empty and matches nothing.
                filteredDevices.asSequence().forEach { device ->
                    val deviceName = (device.name ?: "").lowercase()
                    val deviceNumberPlate = (device.numberPlate ?: "").lowercase()
                    val deviceImei = (device.imei ?: "").lowercase()
                    if (deviceName.contains(searchText) ||
                        deviceNumberPlate.contains(searchText) ||
                        deviceImei.contains(searchText)
                    ) {
                        filteredList.add(device)
                    }
                }
                filteredDevices = filteredList
            }
        }

        // re-create group/device dictionary for latest ui update
        val groupedDevices = groupingDeviceList()
        groupHashMap.clear()
        groupHashMap = groupedDevices
        // When every group has no devices the adapter gets an empty map and the empty state is
        // shown, even though the header groups exist.
        if (groupHashMap.isHashMapEmpty()) {
            LogHelper.logDebug(javaClass, "found empty view")
            adapter.updateList(hashMapOf(), true)
            binding.hasItems = false
        } else {
            adapter.updateList(groupHashMap, true)
            binding.hasItems = true
        }
    }

    /**
     * Returns true when every group's devices list is null or empty, and also when the map has no
     * entries.
     */
    private fun HashMap<String, DeviceGroup>.isHashMapEmpty(): Boolean {
        for (entry in this.values) {
            val devices = entry.devices
            if ((devices?.size ?: 0) > 0) {
                return false
            }
        }
        return true
    }

    /*
    * Manually group filtered device list under respective groups for show when it comes to UI
    * */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        // key : deviceGroup's id
        // value : the group holding the devices that belong to it
        val groupToDevicesMap = HashMap<String, DeviceGroup>()

        // Any exception is reported to Sentry and the groups built so far are still returned, so
        // the list shows whatever was grouped before the failure.
        try {
            // The default group, keyed "0", is added first. A loaded group with the same key
            // replaces it in the map below.
            if (allGroupId <= 0) {
                val headerGroup = DeviceGroup(
                    "${defaultGroupId}",
                    resources.getString(R.string.common_default),
                    mutableListOf()
                )
                groupToDevicesMap[headerGroup.idStr] = headerGroup
            }

            // keep the groups matching the selected group filter
            val finalDeviceGroups = groups.filter {
                val group = it
                // A group id that does not parse as an integer is treated as the default id 0.
                // This only matters if allGroupId is not negative.
                val groupId = group.id?.toIntOrNull() ?: defaultGroupId
                (allGroupId < 0 || groupId == allGroupId)
            }

            // Each kept group gets a fresh DeviceGroup with an empty list, so devices from an
            // earlier pass never carry over.
            finalDeviceGroups.forEach { group ->
                val groupId = group.idStr
                val groupName = group.name ?: "-"
                groupToDevicesMap[groupId] = DeviceGroup(groupId, groupName, mutableListOf())
            }

            // foreach filtered device, group them according to their group id;
            // devices belonging to an undefined group are skipped
            filteredDevices.forEach { device ->
                val deviceGroupId = "${device.groupId ?: defaultGroupId}"
                // A device whose group key is not in the map is left out of the grouped view,
                // though it still counts in the status totals.
                if (groupToDevicesMap.keys.contains(deviceGroupId)) {
                    groupToDevicesMap[deviceGroupId]?.devices?.add(device)
                }
            }

        } catch (error: Exception) {
            SentryHelper.capture(error)
        }

        return groupToDevicesMap
    }

    /*
    * Add default group for displaying
    * */
    private fun updateFilterGroupList(groupList: List<DeviceGroup>) {
        LogHelper.logDebug(javaClass, "updateFilterGroupList")
        // The list is built in this order: the "All" entry with id -1, then the default group with
        // id 0, then the given groups.
        val tmpData = mutableListOf<DeviceGroup>()
        val defaultGroup = DeviceGroup(
            "$allGroupId",
            resources.getString(R.string.common_all),
            mutableListOf()
        )
        tmpData.add(defaultGroup)

        val headerGroup = DeviceGroup(
            "${defaultGroupId}",
            resources.getString(R.string.common_default),
            mutableListOf()
        )
        tmpData.add(headerGroup)

        groupList.forEach { filterGroup ->
            tmpData.add(filterGroup)
        }
    }

    /**
     * The id is read on each call, so a load after a user switch asks for the new user's devices.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "isRefresh = $isRefresh")
            getCurrentUserId().let {
                viewModel.loadDeviceList(it, isRefresh)
            }
    }

    private fun loadDeviceGroupList() {
        getCurrentUserId().let {
            viewModel.loadDeviceGroupList(it)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        // Stopping the spinner only on false lets a pull-to-refresh spinner stay up until loading
        // ends.
        if (!isLoading) binding.swipeRefreshLayout.isRefreshing = false
    }

    /*
    * Hide keyboard when scrolling
    * */
    internal fun hideTextSearchFocus() {
        // The keyboard is hidden before focus is cleared, so the search field does not keep the
        // input open.
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    /**
     * A failure while starting the reload is sent to Sentry and logged, so a pull gesture does not
     * crash the screen.
     */
    override fun onRefresh() {
        /*
        * Manually refresh data by user
        * */
        try {
            hideTextSearchFocus()
            loadDeviceList(true)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
            LogHelper.logDebug(javaClass, "Exception: ${ex.stackTrace}")
        }
    }

    // DeviceGroupListAdvancedAdapter.EventListener
    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(javaClass, "onDeviceClicked ${item.name}")

        // An expired device is not opened. The warning dialog's action leads to the
        // contact-supplier screen instead.
        if (item.isExpired()) {
            handleDeviceExpiredWarning(
                requireContext(),
                item
            ) {
                navController()?.navigateToContactSupplier(this)
            }
        } else {
            // The detail is posted to the shared view model for the tracking screen, and then the
            // device's tracking deep link is opened with its id and name.
            activitySharedViewModel.deviceListSelectedDevice.postValue(item.toDetail())
            val deviceId = item.id.toString()
            val deviceName = item.name.toString()

            DeviceActionType.TRACKING.deepLink?.let {
                LogHelper.logDebug(javaClass, "onDeviceClicked $it")
                navController()?.navigateWithDeepLink(
                    fromFragment = this,
                    uriString = it.getDeviceUriString(requireContext(), deviceId, deviceName)
                )
            }
        }
    }

    override fun onFilterItemClick(filter: DeviceFilterItem, position: Int) {
        LogHelper.logDebug(javaClass, "onFilterItemClick $filter on position $position")
        val filterStatus = filter.statusFilter
        // Tapping the chip that is already selected does nothing. Otherwise the list scrolls to
        // the chip and the statusFilter observer refilters.
        if (filterStatus != viewModel.statusFilter.value) {
            binding.filterList.smoothScrollToPosition(position)
            viewModel.setStatusState(filterStatus)
        }
    }
}
