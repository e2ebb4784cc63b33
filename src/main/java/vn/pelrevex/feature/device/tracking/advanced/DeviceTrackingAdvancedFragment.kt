/*
 * Shows one device's live position on a Google map, with a bottom sheet of its details, a tail of
 * past points, a warning box and a horizontal action strip. onViewCreated copies the navigation
 * args and starts the first detail, tail and distance fetches. setupView wires the sheet, the
 * strip, the map and a timer that refetches the device on each tick, and that timer runs only
 * between onResume and onPause. bindViewModel routes view-model flows into the views, while device
 * and address collection starts only in onMapReady. deviceTracking is null until the first result
 * in handleDeviceResult, and it gates the map buttons and the actions.
 */
package vn.pelrevex.feature.device.tracking.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.BasicDeviceHandler
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.navigation.navigateToContactSupplier
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingAdvancedBinding
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListAdvancedAdapter
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Live tracking of one device in the ADVANCED style: the galaxy screen's map, tail and bottom sheet,
 * plus today's distance, driver and sensor panels, the last camera photos and an action strip that
 * grows with the device's defence and camera actions.
 */
@AndroidEntryPoint
class DeviceTrackingAdvancedFragment :
    Hilt_DeviceTrackingAdvancedFragment<FragmentDeviceTrackingAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    BasePhotoHandler by BasePhotoHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    DeviceTrackingAdvancedBottomSheetView.ActionListener,
    ItemClickListener<DeviceActionType> {

    /**
     * Set in setupBottomSheet, which setupView runs before anything reads it;
     * setBottomSheetVisibility would throw an uninitialised-property error if it were called
     * earlier.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Last device result kept by handleDeviceResult, whose null check on it tells the first result
     * apart. While it is null, the direction, street-view and warning clicks do nothing and a
     * chosen action only shows a snackbar.
     */
    private var deviceTracking: Device? = null

    /**
     * Built on first access by viewModels(), whose default factory comes from
     * getDefaultViewModelProviderFactory in the base class.
     */
    internal val viewModel: DeviceTrackingAdvancedViewModel by OverridableLazy(viewModels<DeviceTrackingAdvancedViewModel>())
    private val args: DeviceTrackingAdvancedFragmentArgs by navArgs()
    /**
     * Empty until onViewCreated copies the args. Every fetch below sends deviceId, so a fetch made
     * before that would send an empty id.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    /**
     * Attached to binding.actionList in setupActionList with this fragment as the click listener;
     * its items come only from the viewModel.actions collector in bindViewModel.
     */
    internal val actionAdapter = DeviceActionListAdvancedAdapter()

    /** The actions shown in the strip, as last submitted. */
    internal var actionList: List<DeviceActionType> = emptyList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingAdvancedBinding
        get() = DeviceTrackingAdvancedBindingInflater

    override fun onResume() {
        super.onResume()
        // Polling runs only while resumed.
        startTimer()
        deviceTracking?.let { binding.warningBox.updateUI(it) }
    }

    override fun onPause() {
        super.onPause()
        // Stops the DEVICE_ONE timer so that no refetch runs while the screen is paused.
        stopTimer()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Cleared before super.onDestroyView, while the binding can still be reached.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()
        setSnackbarParentView(binding.contextView)
        setupTopAppBarMenu()
        // The bottom sheet is set up before the map is requested, so bottomSheetBehavior exists by
        // the time a device result expands the sheet.
        setupBottomSheet()
        setupActionList()

        // The cast throws if R.id.map is missing or holds another fragment type. getMapAsync later
        // calls onMapReady on this fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Each tick refetches the device.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Registered against the view's lifecycle, so the callback goes away with the view; a back
        // press pops this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.mapControlUserView.setOnFitBoundClickListener {
            handleFitBound()
        }

        binding.mapControlUserView.setOnMyLocationClickListener {
            getDeviceLocation()
        }

        binding.mapNavigationView.setOnDirectionClickListener {
            // Does nothing until a device result with coordinates exists, because a null from
            // getLatLng skips the let.
            MapUtility.getLatLng(deviceTracking?.lat, deviceTracking?.lng)?.let {
                handleDirectionButtonClick(requireContext(), it)
            }
        }

        binding.mapNavigationView.setOnStreetViewClickListener {
            MapUtility.getLatLng(deviceTracking?.lat, deviceTracking?.lng)?.let {
                handleStreetViewButtonClick(requireContext(), it)
            }
        }

        binding.warningBox.setCallbackOnClick {
            deviceTracking?.let {
                // The warning leads to the supplier's contacts.
                handleDeviceExpiredWarning(requireContext(), it) {
                    navController()?.navigateToContactSupplier(this)
                }
            }
        }
    }

    override fun bindViewModel() {
        val owner = viewLifecycleOwner
        // Each flow gets its own coroutine in the view's lifecycle scope, so all of them stop when
        // the view is destroyed. Only bindLastPhotos also pauses below STARTED, through
        // repeatOnLifecycle; the plain collect calls keep running while the screen is stopped.
        owner.lifecycleScope.launch { bindCommandStatus(owner, viewModel.commandSendResult, this@DeviceTrackingAdvancedFragment) }
        owner.lifecycleScope.launch { bindMapLayer(owner, viewModel.mapLayer, this@DeviceTrackingAdvancedFragment) }
        owner.lifecycleScope.launch { bindTraffic(owner, viewModel.mapShowTraffic, this@DeviceTrackingAdvancedFragment) }
        owner.lifecycleScope.launch {
            viewModel.todayDistance.collect { binding.bottomSheet.updateTodayDistance(it) }
        }
        owner.lifecycleScope.launch { bindLastPhotos(owner, viewModel.lastPhotos) }
        owner.lifecycleScope.launch {
            viewModel.error.collect { toaster.showError(it) }
        }
        owner.lifecycleScope.launch {
            viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
        }
        owner.lifecycleScope.launch {
            viewModel.toastMessageId.collect { displayToastMessage(it) }
        }
        owner.lifecycleScope.launch {
            viewModel.showLoading.collect { showLoading(it) }
        }
        owner.lifecycleScope.launch {
            viewModel.tailPoints.collect { handleTrackingTail(it) }
        }
        owner.lifecycleScope.launch { observeCameraActions(owner, viewModel.cameras) }
        owner.lifecycleScope.launch {
            viewModel.actions.collect { actions ->
                actionList = actions
                actionAdapter.submitList(actions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Args are read before any load, because the loads below send deviceId.
        deviceId = args.deviceId
        deviceName = args.deviceName
        binding.topAppBar.title = deviceName
        LogHelper.logDebug(javaClass, "deeplink args: $deviceId, $deviceName")

        // The basic actions come first; defence and camera actions are appended once the device
        // and its cameras are known.
        viewModel.addActions(getBasicActions())

        // These requests go out before the map is ready; collection of the device itself starts in
        // onMapReady.
        loadTrackingDetail()
        loadTrackingTail()
        loadTodayDistance()
    }

    // INITIAL VIEWS
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_refresh) {
                refresh()
                return@setOnMenuItemClickListener true
            }
            LogHelper.logDebug(javaClass, "unknown MenuItem")
            return@setOnMenuItemClickListener false
        }
    }

    private fun setupBottomSheet() {
        // Throws if binding.bottomSheet has no BottomSheetBehavior in its layout params. The sheet
        // starts collapsed and is expanded on each device result.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset scaled by the sheet's height: an offset of 0.5 on a 400-pixel
                    // sheet gives 200. Map padding follows only while dragging or settling, so a
                    // settled sheet leaves the last padding in place.
                    val hOffset = slideOffset * bottomSheet.height
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_SETTLING,
                        -> adjustMapPadding(hOffset, mMap)
                        else -> {}
                    }
                }
            },
        )
    }

    private fun setupActionList() {
        // Horizontal and not reversed, so the actions read left to right in list order.
        binding.actionList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.actionList.adapter = actionAdapter
        actionAdapter.setListener(this)
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        bottomSheetBehavior.state =
            if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    // LOAD CONTENT
    internal fun loadTrackingDetail() {
        // Called from onViewCreated and from every timer tick.
        viewModel.fetchTrackingOne(deviceId)
    }

    private fun loadTrackingTail() {
        // The old tail is cleared first, so a new fetch does not draw over the previous one.
        clearTrackingTail()
        viewModel.fetchTrackingTail(deviceId)
    }

    private fun loadTodayDistance() {
        val today = DateTimeHelper.getTodayRange()
        // A null bound from getTodayRange is sent as an empty string.
        viewModel.fetchTodayDistance(deviceId, today.timeFrom ?: "", today.timeTo ?: "")
    }

    internal fun handleTrackingTail(locations: List<LatLng>) {
        LogHelper.logDebug(javaClass, "handleTrackingTail: ${locations.size}")
        // Points that arrive before onMapReady are dropped; they are drawn only if the flow emits
        // again after the map is ready.
        if (!mapIsReady) return
        drawTrackingTail(requireContext(), mMap, locations)
    }

    private fun refresh() {
        // Setting isFirstLoad makes the next located device result recentre the camera at the
        // default zoom. The tail is not refetched here.
        viewModel.isFirstLoad = true
        viewModel.fetchTrackingOne(deviceId, true)
        loadTodayDistance()
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    internal fun handleDeviceResult(item: Device?) {
        // A null result is ignored, and any loading indicator is left as it was.
        if (item == null) return
        showLoading(false)

        // Taken before the assignment below. The first result for a device with cameras appends
        // its defence actions and requests its camera list and last photos. Later results skip
        // both, so these actions are not added twice.
        val isFirstResult = deviceTracking == null
        deviceTracking = item

        binding.bottomSheet.updateUI(item)
        setBottomSheetVisibility(true)
        binding.warningBox.updateUI(item)

        // The first result decides the device's own actions and whether its cameras are asked for.
        if (isFirstResult) {
            viewModel.addActions(getDefenceActions(item))
            if (item.hasCameras()) {
                viewModel.loadCameraList(item.id.toString())
                viewModel.fetchLastPhotos(item.id.toString())
            }
        }

        val latLng = item.latLng
        // Without coordinates, the markers, address, tail and camera are left as they were, and
        // getDeviceLocation runs instead.
        if (latLng == null) {
            getDeviceLocation()
            return
        }

        viewModel.getAddress(latLng)

        binding.mapOverlay.createOrUpdateIconMarker(
            id = item.id,
            position = latLng,
            device = item,
        )
        binding.mapOverlay.updatePulseMarker(
            isShow = true,
            position = latLng,
        )

        viewModel.updateTrackingTail(item)

        // The first located result after start or refresh jumps the camera to the device and
        // returns early; later results go through keepMarkerOnVisibleRegion instead.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL))
            return
        }
        keepMarkerOnVisibleRegion(latLng)
    }

    private fun handleFitBound() {
        // Ignored until onMapReady has set mMap. With no known coordinates it falls back to
        // getDeviceLocation; otherwise it animates to the device and keeps the current zoom.
        if (!mapIsReady) return
        val latLng = deviceTracking?.latLng
        if (latLng == null) {
            getDeviceLocation()
        } else {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /** Device and address collection start once the map is ready, as in the galaxy screen. */
    private fun setupMapObservers() {
        val owner = viewLifecycleOwner
        // Launched from onMapReady, so mMap is already set when device results are handled.
        owner.lifecycleScope.launch { collectDevice(viewModel.device) }
        owner.lifecycleScope.launch { observeAddress(owner, viewModel.geocodeAddress) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = googleMap
        mapIsReady = true

        // The indicator stays on until a non-null device result turns it off in handleDeviceResult
        // or the showLoading flow emits.
        showLoading(true)

        // Rotation and tilt stay fixed, and marker clicks come to onMarkerClick.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setOnMarkerClickListener(this)

        binding.mapOverlay.bindTo(mMap)
        binding.mapOverlay.setOnOverlayClickListener(this)

        setupMapObservers()
    }

    // UI ACTION
    override fun onItemClicked(item: DeviceActionType) {
        onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    override fun onDeviceActionSelected(action: DeviceActionType?) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        // A null action does nothing. Without a device a snackbar explains why, and an expired
        // device only gets the warning with its link to the supplier's contacts.
        action ?: return
        val device = deviceTracking
            ?: return displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)

        if (device.isExpired()) {
            handleDeviceExpiredWarning(requireContext(), device) {
                navController()?.navigateToContactSupplier(this)
            }
            return
        }

        // These locals shadow the fields with values taken from the device itself; a null name
        // becomes "-".
        val deviceId = device.id.toString()
        val deviceName = device.name ?: "-"

        when (action) {
            DeviceActionType.CREATE_FENCE -> {
                handleCreateFence(requireContext(), device) {
                    viewModel.createQuickCircleFence(it, device)
                }
            }

            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(device)?.let { handleDirectionButtonClick(requireContext(), it) }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(device)?.let { handleStreetViewButtonClick(requireContext(), it) }
            }

            // The confirmed dialog sends the command; its status comes back through
            // commandSendResult.
            DeviceActionType.TURN_ON_DEFENCE -> {
                handleDefenceAction(requireContext(), device, false) {
                    showLoading(true)
                    viewModel.sendCommand(deviceId, QuickCommand.TURN_ON_DEFENCE)
                }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(requireContext(), device, true) {
                    showLoading(true)
                    viewModel.sendCommand(deviceId, QuickCommand.TURN_OFF_DEFENCE)
                }
            }

            else -> handleDeviceAction(action, deviceId, deviceName, navController(), this)
        }
    }

    override fun onPhotoSelected(index: Int) {
        // Opens the preview on the current value of lastPhotos at the chosen index.
        openPhotoPreview(requireActivity(), viewModel.lastPhotos.value, index)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so the map neither centres on the marker nor opens
        // its info window.
        return true
    }

    override fun onOverlayClickedMarker(markerId: Any) {
    }
}
