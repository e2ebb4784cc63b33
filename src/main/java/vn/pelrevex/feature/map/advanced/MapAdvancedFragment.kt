/*
 * Shows the user's tracked devices on a Google map, with a bottom sheet for the selected device
 * and layers for landmarks and fences. Data comes from MapAdvancedViewModel flows and the
 * activity-shared device list, and handleDeviceList merges each list into displayHashMap before
 * the overlay markers are redrawn. Work that needs the map waits for onMapReady, which sets mMap
 * and mapIsReady and only then starts the map-bound collectors in setupMapObservers. A timer
 * configured in setupView reloads devices and runs only between onResume and onPause. Marker,
 * overlay and map clicks go through handleDeviceMarkerClick, which keeps selectedDevice,
 * bottomSheetIsActive and the bottom sheet in step.
 */
package vn.pelrevex.feature.map.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.BasicDeviceHandler
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Map screen fragment that gets its timer, device-action and map helpers by delegation, and
 * receives overlay-marker clicks and bottom-sheet action callbacks.
 */
@AndroidEntryPoint
class MapAdvancedFragment : Hilt_MapAdvancedFragment<FragmentMapAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    MapDeviceAdvancedBottomSheet.ActionListener {

    private var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null
    /**
     * True while a device is selected and its sheet is open; drawIconAndNameMarkers reads it to
     * refresh the sheet when new data for that device arrives.
     */
    private var bottomSheetIsActive = false
    /**
     * Device shown in the bottom sheet; direction, street view, warning box and device actions all
     * read it and do nothing, or show a snackbar, when it is null.
     */
    private var selectedDevice: Device? = null
    private var selectedUser: vn.pelrevex.domain.models.user.User? = null
    private var profile: UserProfile? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    internal val viewModel: MapAdvancedViewModel by OverridableLazy(viewModels<MapAdvancedViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapAdvancedBinding
        get() = FragmentMapAdvancedBinding::inflate

    override fun onPause() {
        super.onPause()
        // Pairs with startTimer in onResume, so no reloads run while the fragment is not in the
        // foreground.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        showBottomNavigation()
        startTimer()
        // Refreshes the warning box for a device that stayed selected while the screen was away.
        selectedDevice?.let { binding.warningBox.updateUI(it) }
    }

    /**
     * Landmark markers currently on the map, kept so the next toggle can remove them before
     * drawing again.
     */
    private val landmarkMarkers = ArrayList<Marker>()
    private val fenceCircles = ArrayList<Circle>()
    private val fencePolygons = ArrayList<Polygon>()
    private val fenceMarkers = ArrayList<Marker>()
    /**
     * Rebuilt from scratch on each redraw so the bounds only cover devices that currently have a
     * position.
     */
    private var markersBoundBuilder = LatLngBounds.builder()
    internal var landmarkList: List<Landmark> = emptyList()
    internal var fenceList: List<Fence> = emptyList()
    /**
     * Both maps are keyed by device id, so a newer list replaces older entries; devices missing
     * from a later list stay until clearMap empties the maps on refresh.
     */
    private val fullHashMap = HashMap<Int, Device>()
    private val displayHashMap = HashMap<Int, Device>()

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Clears the overlay's views before super.onDestroyView tears the view down.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        setupMenu()
        setSnackbarParentView(binding.contextView)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Starts collapsed, not hidden; nothing is selected yet.
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to new state " + newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide with offset: " + slideOffset)
                // Converts the slide fraction to pixels, e.g. a 600 px sheet at offset 0.5 gives
                // 300 px of map padding.
                val hOffset = bottomSheet.height * slideOffset
                LogHelper.logDebug(javaClass, "hOffset: " + hOffset)

                // Padding is adjusted only while the user drags or the sheet settles, so the state
                // changes logged in onStateChanged do not move the map.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        adjustMapPadding(hOffset, mMap)
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        adjustMapPadding(hOffset, mMap)
                    }
                }
            }
        })
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        val mapFragment =
            childFragmentManager.findFragmentById(vn.pelrevex.feature.map.R.id.map) as SupportMapFragment
        // The map arrives asynchronously in onMapReady; until then mapIsReady gates the drawing
        // code.
        mapFragment.getMapAsync(this)
        // The timer callback reloads without refresh, so the current markers stay and are updated
        // in place.
        setupTimer(TimerType.MAP) {
            loadDeviceList()
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let { fragmentActivity ->
            fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // A missing nav controller or entry list counts as one entry, which leads to the
                // exit dialog rather than a pop.
                val topEntry = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $topEntry")

                if (topEntry > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(fragmentActivity) { fragmentActivity.finish() }
                }
            }
        }

        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }
        binding.mapControlUser.setOnFitBoundClickListener { handleFitBound() }
        binding.mapControlUser.setOnMyLocationClickListener { handleMyLocation() }
        binding.mapDisplayView.setOnTextButtonClickListener { viewModel.toggleShowNameMarker() }
        binding.mapDisplayView.setOnLandmarkButtonClickListener { viewModel.toggleShowLandmarks() }
        binding.mapDisplayView.setOnFenceButtonClickListener { viewModel.toggleShowFences() }
        binding.navigatonView.setOnDirectionClickListener {
            // The lambda runs only when the selected device has a usable position; otherwise the
            // tap does nothing.
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleDirectionButtonClick(
                    requireContext(),
                    it
                )
            }
        }
        binding.navigatonView.setOnStreetViewClickListener {
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleStreetViewButtonClick(
                    requireContext(),
                    it
                )
            }
        }

        // Only reacts when a device is selected; the callback passed along lets the warning
        // handler call customer care.
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let {
                handleDeviceExpiredWarning(
                    requireContext(),
                    it
                ) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
            }
        }
    }

    override fun bindViewModel() {
        // Read once so every error emission uses the same toaster.
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each flow gets its own coroutine that collects only while the view is at least
                // STARTED and restarts after the view returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { errorToaster.showError(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.commandSendResult.collect {
                        // The result is handled together with the command kept on the view model,
                        // so the message can depend on which command was sent.
                        handleCommandSendResult(requireContext(), it, viewModel.commandSend)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The three display flags drive both the button state and the layers through
                    // showNameMarkers, showLandmarks and showFences.
                    viewModel.showNameMarker.collect { showNameMarkers(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLandmark.collect { showLandmarks(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showFence.collect { showFences(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.geocodeAddress.collect { binding.bottomSheet.updateAddress(it) }
                }
            }
        }

        // A change of user also changes the title; device reloads still ask getCurrentUserId for
        // the current id.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) {
            selectedUser = it
            updateNavigationTitle()
        }
        activitySharedViewModel.devices.observe(viewLifecycleOwner) {
            // A null cached list is skipped; a non-null one goes through the same handleDeviceList
            // path as view-model results.
            it?.let {
                LogHelper.logDebug(javaClass, "found cached List: ${it.size}")
                handleDeviceList(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a title from the cached profile before any selected user is observed.
        updateNavigationTitle()
        viewModel.loadSettingMap()
        // The first load is a refresh, so the map and both device maps start empty.
        loadDeviceList(true)
    }

    private fun updateNavigationTitle() {
        val cachedProfile = viewModel.getCachedProfile()
        // Falls back from the selected user to the cached profile, and to an empty title when
        // neither has a name.
        val fullName = selectedUser?.name
            ?: cachedProfile?.name
            ?: ""
        binding.topAppBar.title = fullName
    }

    private fun setupMenu() {
        binding.topAppBar.setNavigationOnClickListener { }
        binding.topAppBar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                vn.pelrevex.feature.map.R.id.action_refresh -> {
                    // Shown here and hidden again by handleDeviceList when the reloaded list
                    // arrives.
                    showLoading(true)
                    loadDeviceList(true)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Called from onMapReady, so the collectors that touch mMap never run before the map exists.
     */
    private fun setupMapObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapLayer.collect { mMap.mapType = it }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapShowTraffic.collect { mMap.isTrafficEnabled = it }
                }
            }
        }

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.devices.collect { handleDeviceList(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Stores the list and then draws it with the current visibility flag, so a
                    // load started by showLandmarks appears once it completes.
                    viewModel.landmarks.collect {
                        landmarkList = it
                        toggleLandmarkMarkers(viewModel.showLandmark.value)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Same pattern as landmarks: the loaded fences are drawn according to the
                    // current showFence value.
                    viewModel.fences.collect {
                        fenceList = it
                        toggleFences(viewModel.showFence.value)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.deviceType.collect { }
                }
            }
        }
    }

    internal fun handleDeviceList(list: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        showLoading(false)
        // An empty list on the first load moves the camera to the phone's location instead of
        // fitting device markers.
        if (list.isEmpty() && viewModel.isFirstLoad) {
            getDeviceLocation()
            return
        }
        // Before the map is ready the list is not stored; later lists are merged once onMapReady
        // has run.
        if (!mapIsReady) return
        list.forEach {
            fullHashMap[it.id] = it
            displayHashMap[it.id] = it
        }

        // Redraws every device in displayHashMap and rebuilds the bounds that fitBoundAllMarkers
        // reads.
        drawIconAndNameMarkers()

        //move to all markers at the first load
        if (viewModel.isFirstLoad) {
            // Cleared before fitting so the camera fit and auto-selection run only once per fresh
            // load.
            viewModel.isFirstLoad = false
            fitBoundAllMarkers()

            // auto select the only device in the list
            if (displayHashMap.values.size == 1 && selectedDevice == null) {
                selectedDevice = displayHashMap.values.firstOrNull()
                handleDeviceMarkerClick(true)
            }
        }
    }

    private fun drawIconAndNameMarkers() {
        // Read once so every name marker in this pass uses the same visibility.
        val showNameMarker = viewModel.showNameMarker.value as Boolean
        markersBoundBuilder = LatLngBounds.builder()
        displayHashMap.values.forEach { device ->
            val deviceId = device.id
            displayHashMap[device.id] = device // update hash map
            val deviceLatLng = device.latLng
            // Devices without a position get no marker and are left out of the bounds, but can
            // still refresh the open sheet.
            if (deviceLatLng != null) {
                markersBoundBuilder.include(deviceLatLng)
                binding.mapOverlay.createOrUpdateIconMarker(deviceId, deviceLatLng, device)
                binding.mapOverlay.createOrUpdateNameMarker(
                    deviceId,
                    deviceLatLng,
                    device.name,
                    showNameMarker
                )
            }

            // update bottom sheet data
            if (bottomSheetIsActive && selectedDevice?.id == deviceId) updateSelectedDevice(device)
        }
    }

    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) return
        // Old markers are always removed first, so hiding just skips the redraw and showing never
        // duplicates markers.
        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()
        if (isShow) {
            landmarkList.forEach {
                // Landmarks whose marker options come back null are skipped.
                MapUtility.createMarkerLandmark(requireContext(), it)?.let { markerOption ->
                    val marker = mMap.addMarker(markerOption)
                    marker?.let { m ->
                        m.tag = it
                        landmarkMarkers.add(m)
                    }
                }
            }
        }
    }

    internal fun toggleFences(isShow: Boolean) {
        if (!mapIsReady) return
        //handle fence shapes
        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()
        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()

        if (isShow) {
            fenceList.forEach {
                // Each fence becomes either a circle or a polygon; a null shape from FenceHelper
                // draws nothing.
                if (FenceHelper.isCircleType(it)) {
                    FenceHelper.createCircle(it)?.let { c -> fenceCircles.add(mMap.addCircle(c)) }
                } else {
                    FenceHelper.createPolygon(it)?.let { p -> fencePolygons.add(mMap.addPolygon(p)) }
                }
            }
        }

        //handle fence markers
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()
        if (isShow) {
            fenceList.forEach {
                // Unnamed fences get a "-" label placed at the fence's centre point.
                val name = it.name ?: "-"
                val centroid = FenceHelper.getCenterPointFromFence(it)
                val markerOption = MapUtility.createTextLabelMarker(requireContext(), centroid, name)
                markerOption?.let { m ->
                    val marker = mMap.addMarker(m)
                    marker?.let { d -> fenceMarkers.add(d) }
                }
            }
            LogHelper.logDebug(javaClass, "create fence Markers: ${fenceMarkers.size}")
        }
    }

    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) return
        if (isShowNameMarker) {
            binding.mapOverlay.showNameMarkers()
        } else {
            binding.mapOverlay.hideNameMarkers()
        }
    }

    private fun fitBoundAllMarkers() {
        if (!mapIsReady) return
        try {
            LogHelper.logDebug(javaClass, "fitBound AllMarkers size: ${displayHashMap.values.size}")
            // Several devices fit the built bounds with default padding, one device is centred at
            // the default zoom, and none moves to the phone's location.
            if (displayHashMap.values.size > 1) {
                // LatLngBounds.Builder.build throws when nothing was included, for example when no
                // device had a position; the catch below reports that instead of crashing.
                val bounds: LatLngBounds = markersBoundBuilder.build()
                val padding = Constants.MAP_PADDING_DEFAULT // pixels
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                mMap.moveCamera(cu)
            } else if (displayHashMap.values.size == 1) {
                displayHashMap.values.firstOrNull()?.latLng?.let {
                    val cu = CameraUpdateFactory.newLatLngZoom(it, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                    mMap.moveCamera(cu)
                }
            } else {
                getDeviceLocation()
            }
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
        }
    }

    private fun updateSelectedDevice(device: Device) {
        selectedDevice = device
        // Called during redraws for the active device; updates the sheet, requests a fresh address
        // and keeps the marker in view.
        binding.bottomSheet.updateUI(device, true)
        setBottomSheetVisibility(bottomSheetIsActive)
        MapUtility.getLatLng(device)?.let {
            viewModel.getAddress(it)
            keepMarkerOnVisibleRegion(it)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        // Hiding means collapsing, not STATE_HIDDEN, so the sheet keeps its collapsed height.
        val state = if (isVisible)
            BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.state = state
    }

    private fun handleSettingMap(setting: SettingMap) {
        showNameMarkers(setting.showName)
        showLandmarks(setting.showPOI)
        showFences(setting.showGeofence)
    }

    internal fun showNameMarkers(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showNameMarkers $isShow")
        binding.mapDisplayView.updateTextButton(isShow)
        handleNameMarkers(isShow)
    }

    internal fun showLandmarks(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showLandmarks $isShow")
        binding.mapDisplayView.updateLandmarkButton(isShow)
        // The first request only starts the load; drawing happens in the landmarks collector once
        // the list arrives.
        if (!viewModel.landmarkListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadLandmarkList(userId)
        } else toggleLandmarkMarkers(isShow)
    }

    internal fun showFences(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShow")
        binding.mapDisplayView.updateFenceButton(isShow)
        // Like landmarks, the first request loads fences and the fences collector draws them
        // afterwards.
        if (!viewModel.fenceListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadFenceList(userId)
        } else toggleFences(isShow)
    }

    private fun handleFitBound() {
        LogHelper.logDebug(javaClass, "handleFitBound")
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    private fun getCurrentUserId(): String {
        // Prefers the selected user's id; otherwise reads the cached profile, stores it in profile
        // and parses its id, so "42" becomes 42 and then "42".
        return selectedUser?.id ?: viewModel.getCachedProfile().let { p ->
            this@MapAdvancedFragment.profile =
                p
            p?.id?.toIntOrNull()
        }.toString()
    }

    internal fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "loadDeviceList")
        if (isRefresh) {
            // A refresh empties both maps and the overlay before the request, so devices no longer
            // returned disappear.
            clearMap()
        }
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefresh)
    }

    private fun clearMap() {
        LogHelper.logDebug(javaClass, "clearMap")
        fullHashMap.clear()
        displayHashMap.clear()
        binding.mapOverlay.clearAllViews()
    }

    override fun onMapReady(p0: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")
        mMap = p0
        // From here on the guarded drawing methods run instead of returning early.
        mapIsReady = true
        // Rotation and tilt are turned off and the built-in location button is hidden; the
        // fragment's own controls handle location.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        mMap.setOnMapClickListener(this)
        // Collectors that use mMap start only now that mMap is set.
        setupMapObservers()

        // overlay tracking
        binding.mapOverlay.bindTo(mMap)
        binding.mapOverlay.setOnOverlayClickListener(this)
    }

    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        // The flag is set before the SIM check and cleared again when the invalid-SIM dialog
        // returns early.
        bottomSheetIsActive = isActive
        // Selecting centres on the device, loads its address and opens the sheet and navigation
        // bar; deselecting collapses the sheet, hides navigation and clears selectedDevice.
        if (isActive) {
            selectedDevice?.let { d ->
                // show dialog and do not perform any other actions
                if (d.simIsNotValid()) {
                    AppHelper.showSIMInvalidDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                    bottomSheetIsActive = false
                    return
                }
                // center the map on the selected device
                MapUtility.getLatLng(d.lat, d.lng)?.let {
                    viewModel.getAddress(it)
                    animateMap(it)
                    keepMarkerOnVisibleRegion(it)
                }
                binding.bottomSheet.updateUI(d, true)
                binding.navigatonView.visibility = View.VISIBLE
                setBottomSheetVisibility(true)
                binding.warningBox.updateUI(d)
            }
        } else {
            setBottomSheetVisibility(false)
            binding.navigatonView.visibility = View.GONE
            selectedDevice = null
            binding.warningBox.hideWarningLabel()
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        // Device tags select the device and open its sheet; landmark tags show the info window.
        if (p0.tag is Device) {
            selectedDevice = p0.tag as? Device
            handleDeviceMarkerClick(true)
        }
        if (p0.tag is Landmark) handleLandmarkMarkerClick(p0)
        // Returning false keeps the map's default marker-click behaviour.
        return false
    }

    override fun onMapClick(p0: LatLng) {
        // Any tap on empty map clears the selection and collapses the sheet.
        handleDeviceMarkerClick(false)
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        val d = selectedDevice
        if (d == null) {
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }

        // show dialog and do not perform any other actions
        if (d.isExpired()) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }
        // The id is passed as a string and an unnamed device as "-" to the shared action handler
        // in the else branch.
        val id = d.id.toString()
        val name = d.name ?: "-"
        when (action) {
            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(d)?.let { handleDirectionButtonClick(requireContext(), it) }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(d)?.let { handleStreetViewButtonClick(requireContext(), it) }
            }

            DeviceActionType.TURN_ON_DEFENCE -> {
                // The boolean differs between the two defence actions: false for turning on, true
                // for turning off; the view model call runs in the callback.
                handleDefenceAction(
                    requireContext(), d, false
                ) { viewModel.turnOnDefence(d) }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(
                    requireContext(), d, true
                ) { viewModel.turnOffDefence(d) }
            }

            DeviceActionType.CREATE_FENCE -> {
                // The fence data from the create-fence flow is handed to the view model together
                // with the selected device.
                handleCreateFence(requireContext(), d) {
                    viewModel.createQuickCircleFence(it, d)
                }
            }

            else -> handleDeviceAction(action, id, name, navController(), this)
        }
    }

    override fun onOverlayClickedMarker(markerId: Any) {
        // Overlay ids are device ids; an id not in displayHashMap leaves selectedDevice null, so
        // handleDeviceMarkerClick only sets the active flag.
        if (markerId is Int) {
            selectedDevice = displayHashMap[markerId]
            handleDeviceMarkerClick(true)
        }
    }
}
