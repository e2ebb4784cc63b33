/*
 * Shows the current user's tracked devices as markers on a Google map and refreshes them on a
 * ten-second countdown. Landmark markers, fence shapes with name labels and device name labels can
 * each be toggled. setupView requests the map asynchronously. onMapReady then binds the
 * map-dependent observers and loads the device list. Each devices emission goes through
 * handleDeviceList, which redraws every device marker and may move the camera or auto-select a
 * device. Tapping a device marker fills the bottom sheet and loads its address and tracking tail,
 * and tapping the map clears that selection. The selection lives in selectedDevice, currentMarker
 * and bottomSheetIsActive, which the redraw reads to keep the open sheet in step with fresh data.
 */
package vn.pelrevex.feature.map.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.base.delegate.BasicDeviceHandler
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.R
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceSmartBottomSheet

/**
 * Countdown timing and shared device actions (SMS, direction, street view, fences, defence) come
 * from the delegated handler objects, and bottom-sheet action taps arrive through ActionListener.
 */
@AndroidEntryPoint
class MapSmartFragment :
    Hilt_MapSmartFragment<FragmentMapSmartBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(),
    MapDeviceSmartBottomSheet.ActionListener {

    /**
     * Assigned in setupView, so setBottomSheetVisibility must not run before that or the lateinit
     * access throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * True while a device is selected and its sheet is open. drawDeviceMarker checks it so each
     * periodic redraw refreshes the sheet for that device.
     */
    private var bottomSheetIsActive = false
    /**
     * Points at the selected device's marker. Every redraw removes the old markers, so
     * drawDeviceMarker swaps this for the new one.
     */
    private var currentMarker: Marker? = null

    private var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null

    private var profile: UserProfile? = null
    /**
     * Matched by imei on each redraw and replaced with the freshly loaded Device object.
     */
    private var selectedDevice: Device? = null

    private var selectedUser: User? = null

    /**
     * Converted to milliseconds for the countdown, so 10 gives a 10000 ms refresh period.
     */
    private val TIMER_INTERVAL_IN_SECONDS = 10
    /**
     * Each map object is kept in a list so it can be removed before its layer is redrawn or
     * hidden.
     */
    private var landmarkMarkers: ArrayList<Marker> = ArrayList()
    private var fenceCircles: ArrayList<Circle> = ArrayList()
    private var fencePolygons: ArrayList<Polygon> = ArrayList()
    private var fenceMarkers: ArrayList<Marker> = ArrayList()

    // for tracking on map
    private val deviceMarkers = ArrayList<Marker>()
    private var nameMarkers: ArrayList<Marker> = ArrayList()

    /**
     * Rebuilt at the start of every handleDeviceList and fed each drawn device position, so its
     * bounds cover only the current markers.
     */
    private var markersBoundBuilder = LatLngBounds.builder()

    internal val viewModel: MapSmartViewModel by OverridableLazy(viewModels<MapSmartViewModel>())

    /**
     * Replaced by the landmarks and fences observers and read by the toggle methods when drawing.
     */
    var landmarkList: List<Landmark> = listOf()
    var fenceList: List<Fence> = listOf()

    private var deviceList: List<Device> = listOf()
    /**
     * Set to the same list as deviceList. Name labels are drawn from this one.
     */
    private var filteredDeviceList: List<Device> = listOf()

    private var tailPolyline: Polyline? = null
    /**
     * Reset to empty options whenever the selection or tail changes, so a stale tail is not
     * redrawn.
     */
    private var tailPolylineOptions: PolylineOptions = PolylineOptions()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapSmartBinding
        get() = FragmentMapSmartBinding::inflate

    /**
     * Stops periodic refreshes while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Restarts the refresh cycle and re-renders the warning box, since the selected device's
     * status may have changed while paused.
     */
    override fun onResume() {
        super.onResume()
        showBottomNavigation()
        startTimer()
        selectedDevice?.let {
            binding.warningBox.updateUI(it)
        }
    }

    /**
     * The order matters: the bottom-sheet behavior must exist before it is collapsed, and the map
     * arrives later through onMapReady.
     */
    override fun setupView() {
        super.setupView()
        setupMenu()
        setSnackbarParentView(binding.contextView)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // Expects the layout to host a SupportMapFragment with id map. Any other fragment there
        // makes this cast throw.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupCountdownTimer()
    }

    /**
     * Back press pops the nav stack when more than one entry is visible and otherwise asks before
     * finishing the activity.
     */
    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Defaults to 1 when there is no controller or entry list, which leads to the exit
                // dialog. For example, with 2 visible entries the callback pops one and stops.
                val visibleNavEntries = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $visibleNavEntries")
                if (visibleNavEntries > 1) {
                    navController()?.popBackStack()
                    return@addCallback
                }
                AlertDialogHelper.showExitDialog(activity) { activity.finish() }
            }
        }

        binding.mapLayerView.let {
            // Toggles only change view-model state. The bound observers apply the change to the
            // map.
            it.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
            it.setOnLayerClickListener { viewModel.toggleMapLayer() }
        }

        binding.mapZoomView.let {
            it.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
            it.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        }

        binding.mapControlUser.let {
            it.setOnFitBoundClickListener { handleFitBound() }
            it.setOnMyLocationClickListener { handleMyLocation() }
        }

        binding.mapDisplayView.let {
            it.setOnTextButtonClickListener { viewModel.toggleShowNameMarker() }
            it.setOnLandmarkButtonClickListener { viewModel.toggleShowLandmarks() }
            it.setOnFenceButtonClickListener { viewModel.toggleShowFences() }
        }

        binding.defenceView.let {
            // Lock means turn defence on, so it passes isTurnOff = false. Unlock passes true.
            it.setOnLockClickListener { handleDefenceAction(false) }
            it.setOnUnLockClickListener { handleDefenceAction(true) }
        }

        // Only reacts when a device is selected. The expired-device handler is given a
        // customer-care call as its follow-up action.
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let { device ->
                handleDeviceExpiredWarning(
                    requireContext(),
                    device
                ) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
            }
        }
    }

    /**
     * Each display toggle both redraws its map layer and persists the new value through
     * updateLocalSetting.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::showError)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        viewModel.toastMessageId.bindTo { displayToastMessage(it) }

        viewModel.showNameMarker.bindTo {
            showNameMarkers(it)
            viewModel.updateLocalSetting(showNameLabel = it)
        }

        viewModel.showLandmark.bindTo {
            showLandmarks(it)
            viewModel.updateLocalSetting(showLandmark = it)
        }

        viewModel.showFence.bindTo {
            showFences(it)
            viewModel.updateLocalSetting(showFence = it)
        }

        // Reverse-geocoded address for the selected marker, requested in handleDeviceMarkerClick
        // and drawDeviceMarker.
        viewModel.geocodeAddress.bindTo { it ->
            binding.bottomSheet.updateAddress(it)
        }
    }

    /**
     * Sets the toolbar title from the cached profile name when there is one, then asks for the
     * saved display settings that drive the show toggles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile = viewModel.getCachedProfile()
        profile?.let { profile ->
            profile.name?.let {
                binding.topAppBar.title = it
            }
        }
        // load map display settings
        viewModel.loadSettingMap()
    }

    /**
     * Refresh shows the spinner and forces a reload. handleDeviceList hides the spinner when the
     * list comes back. Other menu ids return false so they are not consumed.
     */
    private fun setupMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(javaClass, "setNavigationOnClickListener")
        }
        binding.topAppBar.setOnMenuItemClickListener {
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${it.itemId}")
            when (it.itemId) {
                R.id.action_refresh -> {
                    showLoading(true)
                    loadDeviceList(isRefreshEvent = true)
                    return@setOnMenuItemClickListener true
                }

                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
        }
    }

    /**
     * Counts down 10000 ms in 1000 ms ticks. The finish callback reloads the device list, which is
     * what drives the periodic refresh.
     */
    private fun setupCountdownTimer() {
        setupCountdownTimer(
            TIMER_INTERVAL_IN_SECONDS * 1000L,
            1000,
            {
                // Only used for logging. For example, 7400 ms gives 7.4 % 60 = 7.4, which rounds
                // to 7.
                val secUntilFinish = (it / 1000.0 % 60).roundToInt()
                LogHelper.logDebug(javaClass, "count down onTick = $secUntilFinish")
            },
            {
                loadDeviceList()
            }
        )
    }

    /**
     * Called only from onMapReady because these handlers write to mMap, which is not set before
     * then.
     */
    private fun setupMapObservers() {
        viewModel.mapLayer.bindTo { uiState ->
            mMap.mapType = uiState
            // Satellite imagery disables the name-label button and normal map type re-enables it.
            // Other map types leave the button unchanged.
            when (uiState) {
                GoogleMap.MAP_TYPE_SATELLITE -> {
                    binding.mapDisplayView.setLabelButtonEnabled(false)
                }

                GoogleMap.MAP_TYPE_NORMAL -> {
                    binding.mapDisplayView.setLabelButtonEnabled(true)
                }
            }
        }

        viewModel.mapShowTraffic.bindTo { result ->
            mMap.isTrafficEnabled = result
        }

        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }

        viewModel.devices.bindTo {
            handleDeviceList(it)
        }

        // Stores the list and draws it with the current toggle value, so the initial load shows or
        // hides landmarks to match the setting.
        viewModel.landmarks.bindTo {
            landmarkList = it
            toggleLandmarkMarkers(viewModel.showLandmark.value)
        }

        viewModel.fences.bindTo {
            fenceList = it
            toggleFences(viewModel.showFence.value)
        }

        // Caches the type in DeviceTypeHelper so later selections of the same type skip the
        // network request.
        viewModel.deviceType.bindTo { result ->
            result?.let {
                DeviceTypeHelper.append(it)
                checkCommandsVisible(it.id, it)
            }
        }

        viewModel.tailPoints.bindTo {
            handleTrackingTail(it)
        }
    }

    /**
     * Rebuilds the tail as a single polyline with width 6 and z-index 2 in the stop colour. The
     * old line is removed first so only one tail is ever shown.
     */
    internal fun handleTrackingTail(locations: List<LatLng>) {
        if (!mapIsReady) {
            return
        }
        tailPolyline?.remove()
        val colorRes: Int = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        tailPolylineOptions = PolylineOptions().apply {
            color(colorRes)
            width(6f)
            zIndex(2f)
        }

        // An empty list leaves no tail. Otherwise the selected device's current position is
        // appended so the line ends at its marker.
        if (locations.isNotEmpty()) {
            tailPolylineOptions.addAll(locations)
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let { last ->
                tailPolylineOptions.add(last)
            }
            tailPolyline = mMap.addPolyline(tailPolylineOptions)
        }
    }

    /**
     * Clears the current tail right away. The new points arrive later through the tailPoints
     * observer.
     */
    private fun loadTrackingTail(deviceId: String) {
        tailPolyline?.remove()
        tailPolylineOptions = PolylineOptions()
        viewModel.loadTrackingTail(deviceId)
    }

    /**
     * Expired devices are skipped. A cached device type is passed on with a null type object; an
     * uncached one is fetched, and the deviceType observer then calls the two-argument overload
     * with it.
     */
    private fun checkCommandsVisible(device: Device) {
        if (device.isExpired()) {
            return
        }
        val deviceTypeId = device.type.toString()
        if (DeviceTypeHelper.isLoaded(deviceTypeId)) {
            checkCommandsVisible(deviceTypeId, null)
        } else {
            viewModel.getDeviceType(deviceTypeId)
        }
    }

    internal fun checkCommandsVisible(typeId: String, type: DeviceType?) {
    }

    /**
     * Hides the spinner first, even when the map is not ready, so a refresh never leaves it
     * showing.
     */
    internal fun handleDeviceList(list: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        showLoading(false)
        if (!mapIsReady) return

        // An empty list centres on the user's own location and returns before deviceList is
        // touched, so the previous markers stay on screen.
        if (list.isEmpty()) {
            getDeviceLocation()
            return
        }
        deviceList = list
        filteredDeviceList = list

        // All device markers are removed and redrawn from scratch. Selection survives through the
        // imei match in drawDeviceMarker.
        deviceMarkers.forEach { marker ->
            marker.remove()
        }
        deviceMarkers.clear()

        markersBoundBuilder = LatLngBounds.builder()
        filteredDeviceList.forEach {
            drawDeviceMarker(it)
        }

        // Name labels are rebuilt from the new list using the current toggle value.
        handleNameMarkers(viewModel.showNameMarker.value)

        // on first load, move map to the device markers
        if (viewModel.isFirstLoad) {
            // On first load only, one marker centres the camera on it and several fit all of them.
            // Later refreshes keep the user's camera.
            if (deviceMarkers.size == 1) {
                val firstItem = deviceMarkers.firstOrNull()
                firstItem?.position?.let {
                    moveMap(it)
                }
            } else if (deviceMarkers.size > 1) {
                fitBoundAllMarkers()
            }
        }

        // if only 1 marker in map, select it as current marker
        if (deviceMarkers.size == 1 && selectedDevice == null) {
            if (viewModel.isFirstLoad) {
                val firstItem = deviceMarkers.firstOrNull()
                if (firstItem != null) {
                    currentMarker = firstItem
                    val marker = currentMarker
                    selectedDevice = marker?.tag as? Device
                    handleDeviceMarkerClick(true)
                }
            }
        }

        // reset first load flag
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
        }
    }

    /**
     * Removes every landmark marker and redraws them only when shown. Landmarks that yield no
     * marker options are skipped.
     */
    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) {
            return
        }

        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()

        if (isShow) {
            landmarkList.forEach { landmark ->
                val options = MapUtility.createMarkerLandmark(requireContext(), landmark)
                options?.let {
                    val marker = mMap.addMarker(it)
                    marker?.let {
                        // The Landmark tag lets onMarkerClick tell these markers apart and open
                        // their info window.
                        it.tag = landmark
                        landmarkMarkers.add(it)
                    }
                }
            }
        }
    }

    /**
     * Fences are drawn as circles or polygons depending on FenceHelper, both in the fence stroke
     * and fill colours. Fences that yield no options are skipped.
     */
    internal fun toggleFences(isShow: Boolean) {
        if (!mapIsReady) {
            return
        }
        // remove current items
        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()
        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()

        if (isShow) {
            fenceList.forEach { fence ->
                if (FenceHelper.isCircleType(fence)) {
                    val options = FenceHelper.createCircle(fence)
                    if (options != null) {
                        val circle = mMap.addCircle(options)
                        circle.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        circle.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fenceCircles.add(circle)
                    }
                } else {
                    val options = FenceHelper.createPolygon(fence)
                    if (options != null) {
                        var polygon = mMap.addPolygon(options)
                        polygon.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fencePolygons.add(polygon)
                    }
                }
            }
        }

        // remove fence marker
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()

        // Each fence also gets a text label at its centre point, using "-" when it has no name.
        // These label markers carry no tag, so a click on one selects nothing.
        if (isShow) {
            fenceList.forEach { fence ->
                val fenceName = fence.name ?: "-"
                val centerPoint = FenceHelper.getCenterPointFromFence(fence)
                val options = MapUtility.createTextLabelMarker(requireContext(), centerPoint, fenceName)
                if (options != null) {
                    val marker = mMap.addMarker(options)
                    marker?.let {
                        fenceMarkers.add(it)
                    }
                }
            }
            LogHelper.logDebug(javaClass, "create fence Markers: ${fenceMarkers.size}")
        }
    }

    /**
     * Clears all device name labels and redraws one per device in filteredDeviceList when the
     * toggle is on.
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) {
            return
        }
        // clear markers
        nameMarkers.forEach {
            it.remove()
        }
        nameMarkers.clear()
        // re-draw markers
        if (isShowNameMarker) {
            filteredDeviceList.forEach {
                drawDeviceTextMarker(it)
            }
        }
    }

    /**
     * Several markers fit the bounds with the default padding. One marker animates to it. None
     * falls back to the user's location.
     */
    private fun fitBoundAllMarkers() {
        if (!mapIsReady) {
            return
        }
        try {
            if (deviceMarkers.size > 1) {
                val bounds = markersBoundBuilder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cameraUpdate)
            } else if (deviceMarkers.size == 1) {
                val cameraUpdate = CameraUpdateFactory.newLatLng(deviceMarkers[0].position)
                mMap.animateCamera(cameraUpdate)
            } else {
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    /**
     * The position is added to the bounds even if addMarker returns null, so the bounds can
     * include a point with no marker.
     */
    private fun drawDeviceMarker(device: Device) {
        val markerOptions: MarkerOptions? = MapUtility.createDeviceMarker(requireContext(), device)
        markerOptions?.let { options ->
            markersBoundBuilder.include(options.position)
            mMap.addMarker(options)?.let {
                it.tag = device
                // Direction in degrees, 0 when missing. Heading 0 gives anchor (0.5, 0), the top
                // centre. Heading 90 gives sin(-90°) = -1 and cos = 0, so (0, 0.5). Heading 180
                // gives (0.5, 1).
                val heading: Int = device.direction ?: 0
                // place the info window at the tip of the rotated marker
                it.setInfoWindowAnchor(
                    (0.5 + sin(-heading * Math.PI / 180) * 0.5).toFloat(),
                    (0.5 - cos(-heading * Math.PI / 180) * 0.5).toFloat()
                )
                deviceMarkers.add(it)
                // When this is the open, selected device, the selection moves to the fresh object
                // and marker, and the address, tail, sheet, commands and camera are refreshed.
                if (device.imei == selectedDevice?.imei && bottomSheetIsActive) {
                    selectedDevice = device
                    currentMarker = it

                    currentMarker?.position?.let {
                        viewModel.getAddress(it)
                    }

                    viewModel.updateTrackingTail(device)
                    binding.bottomSheet.updateUI(device)
                    setBottomSheetVisibility(bottomSheetIsActive)
                    checkCommandsVisible(device)
                    keepMarkerOnVisibleRegion(it.position)
                }
            }
        }
    }

    /**
     * Name labels are tagged with their Device, so tapping a label selects the device just like
     * its main marker.
     */
    private fun drawDeviceTextMarker(device: Device) {
        val markerOptions = MapUtility.createDeviceTextMarker(requireContext(), device)
        markerOptions?.let { options ->
            mMap.addMarker(options)?.let {
                it.tag = device
                nameMarkers.add(it)
            }
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Hiding only collapses the sheet, it does not set it to hidden.
     */
    private fun setBottomSheetVisibility(isVisible: Boolean) {
        val state = if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.state = state
    }

    // Apply map display settings
    private fun handleSettingMap(setting: SettingMap) {
        showNameMarkers(setting.showName)
        showLandmarks(setting.showPOI)
        showFences(setting.showGeofence)
    }

    /**
     * Updates the button state before redrawing so the button matches even when the map is not
     * ready yet.
     */
    internal fun showNameMarkers(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showNameMarkers $isShow")
        binding.mapDisplayView.updateTextButton(isShow)
        handleNameMarkers(isShow)
    }

    /**
     * On first use the landmark list is requested and the method returns. The landmarks observer
     * then draws them using the stored toggle value.
     */
    internal fun showLandmarks(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showLandmarks $isShow")
        binding.mapDisplayView.updateLandmarkButton(isShow)
        if (!viewModel.landmarkListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadLandmarkList(userId)
            return
        }
        toggleLandmarkMarkers(isShow)
    }

    /**
     * Follows the same lazy-load path as showLandmarks, with the fences observer doing the first
     * draw.
     */
    internal fun showFences(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShow")
        binding.mapDisplayView.updateFenceButton(isShow)
        if (!viewModel.fenceListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadFenceList(userId)
            return
        }
        toggleFences(isShow)
    }

    private fun handleFitBound() {
        LogHelper.logDebug(javaClass, "handleFitBound")
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    /**
     * Uses the selected user's id when set. Otherwise it re-reads the cached profile into profile
     * and normalises its id through toIntOrNull, so "0042" becomes "42". A missing or non-numeric
     * id becomes the text "null".
     */
    private fun getCurrentUserId(): String {
        return selectedUser?.id ?: viewModel.getCachedProfile().also { profile = it }?.id?.toIntOrNull().toString()
    }

    private fun loadDeviceList(isRefreshEvent: Boolean = false) {
        LogHelper.logDebug(javaClass, "loadDeviceList")
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefreshEvent)
    }

    /**
     * mMap and mapIsReady are set before anything else, since every drawing method returns early
     * until mapIsReady is true. Observers are bound before the first list load is requested.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")
        mMap = googleMap
        mapIsReady = true

        // Rotate and tilt gestures are turned off, and the built-in location button is hidden in
        // favour of the custom control.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        setupMapObservers()

        loadDeviceList()
    }

    /**
     * Passing false clears the whole selection, including the sheet, defence control, tail and
     * warning. Passing true renders the selectedDevice.
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        bottomSheetIsActive = isActive
        if (!isActive) {
            setBottomSheetVisibility(false)
            binding.defenceView.visibility = View.GONE
            currentMarker = null
            selectedDevice = null
            tailPolylineOptions = PolylineOptions()
            tailPolyline?.remove()
            viewModel.resetTrackingTail()
            binding.warningBox.hideWarningLabel()
            return
        }

        // With a null selectedDevice nothing is shown, yet bottomSheetIsActive stays true.
        selectedDevice?.let { device ->
            if (device.simIsNotValid()) {
                // An invalid SIM blocks the selection: the flag is reset and a dialog offers a
                // customer-care call.
                bottomSheetIsActive = false
                AppHelper.showSIMInvalidDialog(requireContext()) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
                return
            }
            val location: LatLng? = device.let { MapUtility.getLatLng(it.lat, it.lng) }

            location?.let {
                viewModel.getAddress(it)
                keepMarkerOnVisibleRegion(it)
            }
            binding.bottomSheet.updateUI(device)
            // The defence lock control is shown only for devices with that feature.
            binding.defenceView.visibility = if (device.hasDefenceFeature()) View.VISIBLE else View.GONE
            setBottomSheetVisibility(isActive)
            checkCommandsVisible(device)
            loadTrackingTail(device.id.toString())
            binding.warningBox.updateUI(device)
            return
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    /**
     * Markers tagged with a Device become the selection, and Landmark markers open their info
     * window. Returning false lets the map also run its default marker-click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag is Device) {
            currentMarker = marker
            if (marker.tag is Device) {
                selectedDevice = marker.tag as Device
            }
            if (marker.tag != null) {
                handleDeviceMarkerClick(true)
            }
        }
        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }
        return false
    }

    override fun onMapClick(latLng: LatLng) {
        // a click on the map deselects the current device
        handleDeviceMarkerClick(false)
    }

    /**
     * An expired device blocks every action and shows a dialog instead. INFO, PLAYBACK and
     * SEND_COMMAND navigate by deep link with the device id and name ("-" when unnamed).
     */
    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        selectedDevice?.also { device ->
            if (device.isExpired()) {
                AppHelper.showDeviceExpiredDialog(requireContext()) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
                return
            }
            val deviceId: String = device.id.toString()
            val deviceName: String = device.name ?: "-"

            when (action) {
                DeviceActionType.INFO -> {
                    action.deepLink?.getDeviceUriString(requireContext(), deviceId, deviceName)?.also {
                        navController()?.navigateWithDeepLink(this, it)
                    }
                }
                DeviceActionType.PLAYBACK -> {
                    action.deepLink?.getDeviceUriString(requireContext(), deviceId, deviceName)?.also {
                        navController()?.navigateWithDeepLink(this, it)
                    }
                }
                DeviceActionType.CREATE_FENCE -> {
                    // The callback passed to handleCreateFence creates a quick circle fence for
                    // this device through the view model.
                    handleCreateFence(context = requireContext(), device = device) {
                        viewModel.createQuickCircleFence(it, device)
                    }
                }
                DeviceActionType.DIRECTION -> {
                    MapUtility.getLatLng(device)?.also {
                        handleDirectionButtonClick(requireContext(), it)
                    }
                }
                DeviceActionType.STREET_VIEW -> {
                    MapUtility.getLatLng(device)?.also {
                        handleStreetViewButtonClick(requireContext(), it)
                    }
                }
                // Turning defence on passes isTurnOff = false, and turning it off passes true.
                DeviceActionType.TURN_ON_DEFENCE -> {
                    handleDefenceAction(false)
                }
                DeviceActionType.TURN_OFF_DEFENCE -> {
                    handleDefenceAction(true)
                }
                DeviceActionType.SEND_COMMAND -> {
                    action.deepLink?.getDeviceUriString(requireContext(), deviceId, deviceName)?.also {
                        navController()?.navigateWithDeepLink(this, it)
                    }
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown action : $action")
                }
            }
        }
    }

    /**
     * Offline devices get the defence command by SMS. Online devices get it through
     * sendDefenceCommand, and its callback calls the four-argument handleDefenceAction, given a
     * forced device-list reload.
     */
    private fun handleDefenceAction(isTurnOff: Boolean) {
        val device = selectedDevice
        if (device == null) {
            displaySnackbarMessage(R.string.error_device_not_selected)
            return
        }

        val context = requireContext()
        if (!device.isOnline()) {
            if (isTurnOff) {
                handleSendSMSAction(context, device, QuickCommand.TURN_OFF_DEFENCE)
            } else {
                handleSendSMSAction(context, device, QuickCommand.TURN_ON_DEFENCE)
            }
        } else {
            if (isTurnOff) {
                sendDefenceCommand(context, device, QuickCommand.TURN_OFF_DEFENCE) {
                    handleDefenceAction(requireContext(), device, true) { loadDeviceList(isRefreshEvent = true) }
                }
            } else {
                sendDefenceCommand(context, device, QuickCommand.TURN_ON_DEFENCE) {
                    handleDefenceAction(requireContext(), device, false) { loadDeviceList(isRefreshEvent = true) }
                }
            }
        }
    }
}
