/*
 * Shows the selected user's devices, or the signed-in profile's own devices, grouped by device
 * group, with status-filter chips, a text search and pull-to-refresh. Device and group lists come
 * from the view model through bindViewModel and are also cached in the activity-shared view model,
 * so onViewCreated can draw them at once before reloading. Every change (new devices or groups, a
 * status chip, the search toggle or typed text) leads into performFilteringDeviceList. That method
 * recounts per-status statistics, narrows the list by status and query, groups it and hands the
 * map to the adapter. A timer reloads the list while the fragment is resumed, and fragment results
 * from the user tree and the global search switch the user or open tracking for a device.
 */
package vn.pelrevex.feature.device.device_list.advanced

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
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
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.extension.EditTextFlow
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
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBinding
import vn.pelrevex.feature.device.device_list.adapter.DeviceFilterListAdapter
import vn.pelrevex.feature.device.device_list.adapter.DeviceGroupListAdvancedAdapter

/**
 * Listens to both adapters and to the swipe layout; the timer and device helpers come by
 * delegation, and each fragment instance gets its own instance of each Impl.
 */
@AndroidEntryPoint
class DeviceListAdvancedFragment : Hilt_DeviceListAdvancedFragment<FragmentDeviceListAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(), BasicDeviceHandler by BasicDeviceHandlerImpl(),
    DeviceGroupListAdvancedAdapter.EventListener, DeviceFilterListAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListAdvancedBinding
        get() = FragmentDeviceListAdvancedBinding::inflate

    /**
     * Stopping here and starting again in onResume keeps the periodic reload from running while
     * the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * The title is refreshed on each return because the selected user or the cached profile may
     * have changed meanwhile; startTimer needs setupTimer from onViewCreated, which the lifecycle
     * runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        updateNavigationTitle()
        showBottomNavigation()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // BaseFragment clears these subscriptions, such as the search watcher, with each view;
        // they are disposed for good with the fragment.
        compositeDisposable.dispose()
    }


    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        binding.hasItems = true
        // Starting with hasItems true and isLoading true keeps the empty state hidden until the
        // first list has been filtered.
        binding.isLoading = true
        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // With no nav controller the size falls back to 1, which leads to the exit dialog
                // rather than a pop.
                val size = (navController()?.visibleEntries?.value?.size ?: 1)
                LogHelper.logDebug(this::class.java, "..handleOnBackPressed $size")

                // More than one visible entry means another screen sits above this one, so back
                // pops it; otherwise the user must confirm before the activity is finished.
                if (size > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }
        // Only after-change events are used, repeated identical queries are dropped and bursts are
        // merged by the 500 ms debounce, so typing "abc" quickly re-filters once. The emitted
        // query is not passed on, because performFilteringDeviceList reads the current text from
        // the field itself.
        binding.etSearchText.addTextWatcher().filter {
            it.type == EditTextFlow.Type.AFTER
        }.map { it.query }.distinctUntilChanged().debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                performFilteringDeviceList()
            }).addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.error bindTo toaster::display
        viewModel.showLoading bindTo ::showLoading
        viewModel.snackbarMessageId bindTo { displaySnackbarMessage(it) }
        viewModel.toastMessageId bindTo { displayToast(it) }
        viewModel.devices bindTo ::handleDeviceList
        viewModel.groups bindTo ::handleGroupList
        // The search toggle and the status filter both end in performFilteringDeviceList, so the
        // list follows a chip tap or the filter button without any further call.
        viewModel.isSearching() bindTo { performFilteringDeviceList() }
        viewModel.statusFilter bindTo { performFilteringDeviceList() }
        // Any change of the shared selected user replaces the local one and forces a refreshing
        // reload for that user.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) {
            selectedUser = it
            updateNavigationTitle()
            loadDeviceList(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        LogHelper.logDebug(this::class.java, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        updateNavigationTitle()
        // Restoring the shared selection before any load makes getCurrentUserId return that user's
        // id instead of the profile's.
        if (activitySharedViewModel.selectedUser.value != null) {
            selectedUser = activitySharedViewModel.selectedUser.value
            updateNavigationTitle()
        }
        // Lists cached in the activity-shared view model by an earlier view are shown at once and
        // then reloaded without the refresh flag; with no cached devices, both groups and devices
        // are fetched with refresh.
        val datas = activitySharedViewModel.devices.value
        val groups = activitySharedViewModel.deviceGroups.value
        if (datas != null) {
            this.devices = datas.toMutableList()
            this.groups = groups?.toMutableList() ?: mutableListOf()
            performFilteringDeviceList()
            loadDeviceList(false)
        } else {
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }
        // Each timer tick reloads devices with isRefresh false, the default.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList()
        }
        setFragmentResultListener("INTENT_USER_TREE_SELECTED") { _: String, result: Bundle ->
            val user: User? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("INTENT_USER_TREE_SELECTED", User::class.java)
                } else {
                    result.getParcelable<Parcelable>("INTENT_USER_TREE_SELECTED") as? User
                }
            // Posting to the shared view model keeps the choice for the next onViewCreated, which
            // reads it back.
            activitySharedViewModel.selectedUser.postValue(user)
            handleNewUserSelected(user)
        }
        setFragmentResultListener("INTENT_SEARCH_DEVICE_SELECTED") { _: String, result: Bundle ->
            val detail: DeviceDetail? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("INTENT_SEARCH_DEVICE_SELECTED", DeviceDetail::class.java)
                } else {
                    result.getParcelable<Parcelable>("INTENT_SEARCH_DEVICE_SELECTED") as? DeviceDetail
                }
            LogHelper.logDebug(javaClass, "handeDeviceSelected: $detail")
            // Nothing happens when no detail came back. Otherwise the detail becomes the shared
            // selected device, and the tracking deep link is opened with its id and name; if the
            // tracking action has no deep link, only the selection is stored.
            detail?.apply {
                activitySharedViewModel.updateSelectedDevice(this)
                val deviceId = id.toString()
                val deviceName = name.toString()

                val deviceDeepLink = DeviceActionType.TRACKING.deepLink
                deviceDeepLink?.apply {
                    val deviceUrl = getDeviceUriString(requireContext(), deviceId, deviceName)
                    navController()?.navigateWithDeepLink(this@DeviceListAdvancedFragment, deviceUrl)
                }
            }
        }
    }

    private fun setupTopAppBar() {
        // The navigation icon is only set for distributor profiles in updateNavigationTitle; it
        // opens the user tree, whose choice returns through the INTENT_USER_TREE_SELECTED result.
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.navigateToUserTree(this)
        }

        binding.topAppBar.setOnMenuItemClickListener { item: MenuItem ->
            LogHelper.logDebug(this::class.java, "setOnMenuItemClickListener : " + item.itemId)
            when (item.itemId) {
                R.id.action_search -> {
                    navController()?.navigateToSearchDeviceGlobal(this)
                    true
                }

                R.id.action_filter -> {
                    // The icon is chosen from the state before the toggle. When searching is on,
                    // the icon becomes outline_filter_alt_24 and searching turns off; when it is
                    // off, the off icon is shown and searching turns on.
                    val isSearching = viewModel.isSearching().value
                    val iconResource =
                        if (isSearching) R.drawable.outline_filter_alt_24 else R.drawable.outline_filter_alt_off_24
                    item.icon = ContextCompat.getDrawable(requireContext(), iconResource)
                    viewModel.toggleSearchingState()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Null means the signed-in profile's own devices are listed.
     */
    private var selectedUser: User? = null
    private var profile: UserProfile? = null
    private val viewModel: DeviceListAdvancedViewModel by OverridableLazy(viewModels<DeviceListAdvancedViewModel>())
    /**
     * devices holds the full list last received; filterDevices holds what remains after the status
     * chip and search, and groupingDeviceList distributes it.
     */
    private var devices: MutableList<Device> = mutableListOf()
    private var filterDevices: List<Device> = emptyList()
    private var groups: MutableList<DeviceGroup> = mutableListOf()
    /**
     * Reset and refilled on every filtering pass.
     */
    private var filterStatistic = DeviceFilterStatistic()
    /**
     * Fixed at -1, which groupingDeviceList treats as no single chosen group.
     */
    private val allGroupId = -1
    /**
     * Key of the default group; devices with no groupId are placed there.
     */
    private var defaultGroupId = 0
    /**
     * Uses the selected user's id when there is one. Otherwise the cached profile's id is parsed
     * as an Int and put back into a string, so "042" becomes "42", and a missing profile or a
     * non-numeric id gives the string "null".
     */
    private fun getCurrentUserId(): String {
        return selectedUser?.id ?: run {
            profile = viewModel.getCachedProfile()
            "${profile?.id?.toIntOrNull()}"

        }
    }

    /**
     * The title falls back from the selected user's name to the cached profile's name to empty
     * text.
     */
    private fun updateNavigationTitle() {
        val cachedProfile = viewModel.getCachedProfile()
        val title = cachedProfile?.name ?: ""
        binding.topAppBar.title = selectedUser?.name ?: title
        binding.topAppBar.navigationIcon = if (cachedProfile?.isDistributor == true) ContextCompat.getDrawable(
            requireContext(),
            R.drawable.outline_people_outline_24
        ) else null
    }

    /**
     * performFilteringDeviceList passes it the per-status counts, and updateFilterUI renders its
     * items in the chip list.
     */
    internal var statusFilter: DeviceFilterStatus = DeviceFilterStatus(DeviceFilterStyle.GENERAL)
    private var filterAdapter: DeviceFilterListAdapter = DeviceFilterListAdapter()
    /**
     * Maps a group key to that group with its filtered devices; it is rebuilt on every filtering
     * pass and handed to the adapter.
     */
    private var hashMapDevice: HashMap<String, DeviceGroup> = hashMapOf()

    private fun setupStatusFilterAdapterList() {
        binding.filterList.adapter = filterAdapter
        filterAdapter.setListener(this)
    }

    private val adapter = DeviceGroupListAdvancedAdapter()

    private fun setupDeviceAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any change of scroll state drops focus and the keyboard from the search box, so the
        // keyboard does not cover the list while scrolling.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideTextSearchFocus()
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Searching is turned off, its text is cleared and the shared caches are emptied, so a later
     * onViewCreated does not show the previous user's devices; groups and devices then load
     * afresh.
     */
    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(this.javaClass, "handleNewUserSelected for ${item?.username}")
        selectedUser = item
        resetFilterAndSearch()
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)
        updateNavigationTitle()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(this.javaClass, "resetFilterAndSearch")
        viewModel.setSearchingState(false)
        binding.etSearchText.clear()
    }

    internal fun handleGroupList(list: List<DeviceGroup>?) {
        // A null list becomes an empty one, and the local list is a separate copy of the shared
        // cache.
        activitySharedViewModel.deviceGroups.value = list?.toMutableList() ?: mutableListOf()
        groups = activitySharedViewModel.deviceGroups.value?.toMutableList() ?: mutableListOf()
        performFilteringDeviceList()
        updateFilterGroupList(groups)
    }


    /**
     * A null list is ignored and leaves the loading state as it was. hasItems is first set from
     * the raw count, then performFilteringDeviceList overwrites it from the grouped result.
     */
    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(this.javaClass, "handleDeviceList : ${list?.size}")
        list?.apply {
            devices = this.toMutableList()
            showLoading(false)
            // Cached so that a recreated view can show the list before the next load completes.
            activitySharedViewModel.devices.value = devices
            binding.hasItems = devices.isNotEmpty()
            performFilteringDeviceList()

        }
    }

    internal fun updateFilterUI() {
        filterAdapter.updateList(statusFilter.getFilterItems())
    }

    /**
     * Runs on every data, chip, search-toggle or query change and rebuilds everything from
     * devices, so repeated calls with the same inputs give the same result.
     */
    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(this::class.java, "performFilteringDeviceList : ${this.devices.size}")
        filterStatistic.resetStatistic()

        devices.forEach {
            // Status is compared in upper case. A device with no status or an unlisted status is
            // counted only in all, and also in favorite when flagged. Example: statuses RUN,
            // LOST_GPS and EXPIRED, with the first marked favorite, give moving 1, lostGps 1,
            // lostGprs 1, lostSignal 2, favorite 1, all 3.
            when ((it.status?.uppercase() ?: "")) {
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
            if (it.favorite == 1) {
                LogHelper.logDebug(this.javaClass, "found favorite for ${it.name}")
                filterStatistic.favorite.devices.add(it)
            }
        }
        // all refers to devices itself, not a copy.
        filterStatistic.all.devices = devices
        statusFilter.updateStatistic(filterStatistic.getStatisticNumber())
        updateFilterUI()
        // A null or unlisted status falls to all devices.
        filterDevices = when (viewModel.statusFilter.value) {
            DeviceStatus.STOPPED -> filterStatistic.stopped.devices
            DeviceStatus.MOVING -> filterStatistic.moving.devices

            DeviceStatus.LOST_GPS -> filterStatistic.lostGps.devices

            DeviceStatus.LOST_GPRS -> filterStatistic.lostGprs.devices

            DeviceStatus.FAVORITE -> filterStatistic.favorite.devices

            DeviceStatus.LOST_SIGNAL -> filterStatistic.lostSignal.devices

            else -> filterStatistic.all.devices
        }

        // Device fields are compared in lower case, so the query is lowered as well
        val text = (binding.etSearchText.text?.trim() ?: "").toString().lowercase()
        // Search narrows the status-filtered list only when searching is on and the trimmed text
        // is not empty. A device matches when its name, number plate or IMEI contains the text, so
        // "ab" matches the plate "AB-123".
        if ((viewModel.isSearching().value == true) && (text.isNotEmpty())) {
            val items: MutableList<Device> = mutableListOf()
            filterDevices.forEach {
                val name = (it.name ?: "").lowercase()
                val plate = (it.numberPlate ?: "").lowercase()
                val imei = (it.imei ?: "").lowercase()
                if ((name.contains(text)) || (plate.contains(text)) || (imei.contains(text)))
                    items.add(it)
            }
            filterDevices = items
        }

        hashMapDevice.clear()
        hashMapDevice = groupingDeviceList()
        // A map in which every group has no devices counts as empty, so the empty view is shown
        // instead of group headers with no devices.
        if (isHashMapEmpty(hashMapDevice)) {
            LogHelper.logDebug(this::class.java, "found empty view")
            adapter.updateList(hashMapOf(), true)
            binding.hasItems = false
        } else {
            adapter.updateList(hashMapDevice, true)
            binding.hasItems = true
        }
    }

    /**
     * True when the map is empty, or when every group's device list is null or empty.
     */
    private fun isHashMapEmpty(map: HashMap<String, DeviceGroup>): Boolean {
        var isEmpty = true
        map.forEach { (_, v) -> if (v.devices?.size ?: 0 > 0) isEmpty = false }
        return isEmpty
    }

    /**
     * Builds the default group and one entry per loaded group, each with a fresh empty list. Each
     * filtered device is then added to the group keyed by its groupId, or by defaultGroupId when
     * it has none, and devices whose key is not in the map are left out. Any exception is reported
     * to Sentry, and the map built so far is returned.
     */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        // create hashmap
        val hm: HashMap<String, DeviceGroup> = HashMap()
        try {
            // add group default
            if (allGroupId <= 0) {
                val defaultGroup = DeviceGroup(defaultGroupId.toString(), resources.getString(R.string.common_default), mutableListOf())
                hm[defaultGroup.idStr] = defaultGroup
            }

            // add another groups
            val availableGroups: MutableList<DeviceGroup> = mutableListOf()
            groups.forEach { deviceGroup ->
                val id: Int = deviceGroup.id?.toIntOrNull() ?: defaultGroupId
                // Because allGroupId is -1, the first test holds for every group, so all loaded
                // groups are kept.
                if ((allGroupId < 0) || (id == allGroupId)) {
                    availableGroups.add(deviceGroup)
                }
            }
            availableGroups.forEach { deviceGroup ->
                val id = deviceGroup.idStr
                val name = deviceGroup.name ?: "-"
                val formatGroup = DeviceGroup(id, name, mutableListOf())
                // A loaded group whose key equals the default group's key replaces the default
                // entry.
                hm[id] = formatGroup
            }

            // assign device list
            filterDevices.forEach { it ->
                val id = (it.groupId ?: defaultGroupId).toString()
                if (hm.keys.contains(id))
                    hm[id]?.devices?.add(it)
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }

        return hm
    }

    private fun updateFilterGroupList(list: MutableList<DeviceGroup>) {
        LogHelper.logDebug(this::class.java, "updateFilterGroupList")
        val filters: MutableList<DeviceGroup> = mutableListOf(
            DeviceGroup((-1).toString(), resources.getString(R.string.common_all), mutableListOf()),
            DeviceGroup(defaultGroupId.toString(), resources.getString(R.string.common_default), mutableListOf())
        )
        list.forEach {
            filters.add(it)
        }
    }

    /**
     * Sends the current user id together with the refresh flag; timer ticks use the default value
     * false.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(this.javaClass, "isRefresh = $isRefresh")
        viewModel.loadDeviceList(getCurrentUserId(), isRefresh)
    }

    private fun loadDeviceGroupList() {
        viewModel.loadDeviceGroupList(getCurrentUserId())
    }


    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        // Only the stop is forwarded to the swipe layout, because the layout shows its spinner
        // itself on a pull.
        if (isLoading.not()) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    internal fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    /**
     * Called by SwipeRefreshLayout on a pull; exceptions are reported to Sentry and logged instead
     * of being passed on.
     */
    override fun onRefresh() {
        try {
            hideTextSearchFocus()
            loadDeviceList(true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this::class.java, "Exception: " + e.stackTrace)
        }
    }

    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(this::class.java, "Clicked ${item.name}")
        // Expired devices show a warning, whose action opens the contact-supplier screen instead
        // of tracking.
        if (item.isExpired()) {
            handleDeviceExpiredWarning(requireContext(), item) {
                navController()?.navigateToContactSupplier(this)
            }
        } else {
            // The detail is posted to the shared view model, then the tracking deep link is opened
            // with the device's id and name; with no deep link, only the post happens.
            activitySharedViewModel.deviceListSelectedDevice.postValue(item.toDetail())
            val deviceId = item.id.toString()
            val deviceName = item.name.toString()
            val deviceDeepLink = DeviceActionType.TRACKING.deepLink
            deviceDeepLink?.apply {
                val deviceUrl = getDeviceUriString(requireContext(), deviceId, deviceName)
                navController()?.navigateWithDeepLink(this@DeviceListAdvancedFragment, deviceUrl)
            }
        }
    }

    override fun onFilterItemClick(filter: DeviceFilterItem, position: Int) {
        LogHelper.logDebug(this::class.java, "onFilterItemClick $filter on position $position")
        val deviceStatusFilter = filter.statusFilter
        // Tapping the active chip does nothing; otherwise the chip list scrolls to the tapped
        // chip, and the new status reaches performFilteringDeviceList through the statusFilter
        // binding.
        if (deviceStatusFilter != viewModel.statusFilter.value) {
            binding.filterList.scrollToPosition(position)
            viewModel.setStatusState(deviceStatusFilter)
        }
    }
}
