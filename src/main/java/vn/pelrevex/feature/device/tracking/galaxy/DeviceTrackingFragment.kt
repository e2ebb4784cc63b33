/*
 * Shows one device's live position on a Google Map, with a bottom sheet of device details and
 * actions, a warning box and a drawn tail of recent positions. onViewCreated copies the navigation
 * args and asks the view model for the device detail and its tail. setupView requests the map
 * asynchronously and sets up a timer whose ticks reload the detail; the timer runs between
 * onResume and onPause. Device and address flows are collected only from onMapReady, so each
 * device result can use mMap directly. The other flows are collected from bindViewModel and touch
 * the map only once mapIsReady is set.
 */
package vn.pelrevex.feature.device.tracking.galaxy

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
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.base.delegate.BasicDeviceHandler
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Members such as startTimer, setupTimer, handleDefenceAction and drawTrackingTail are not
 * declared here, so calls to them resolve to the base fragment or to the implementation objects
 * that the interfaces are delegated to.
 */
@AndroidEntryPoint
class DeviceTrackingFragment :
    Hilt_DeviceTrackingFragment<FragmentDeviceTrackingBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    MapDeviceGalaxyBottomSheet.ActionListener {

    /**
     * Assigned in setupBottomSheet; any read before that throws
     * UninitializedPropertyAccessException, and setBottomSheetVisibility reads it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Last device received from the view model, or null before the first result; click handlers
     * check it first and do nothing, or fall back, while it is null.
     */
    private var deviceTracking: Device? = null

    internal val viewModel: DeviceTrackingViewModel by OverridableLazy(viewModels<DeviceTrackingViewModel>())
    private val args: DeviceTrackingFragmentArgs by navArgs()
    /**
     * Stays empty until onViewCreated copies the navigation args, so a fetch made before then
     * would send an empty id.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingBinding
        get() = FragmentDeviceTrackingBinding::inflate

    /**
     * Restarts polling and redraws the warning box from the last known device when the screen
     * comes back into view.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
        deviceTracking?.let {
            binding.warningBox.updateUI(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the reload timer so the device is not polled while the fragment is paused.
        stopTimer()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Clear map overlay
        binding.mapOverlay.clearAllViews()
        // The overlay is cleared before the super call, while the view hierarchy still exists.
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()
        setupTopAppBarMenu()
        setupBottomSheet()

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, when the map is available; map-dependent setup waits until then.
        mapFragment.getMapAsync(this)

        // Each tick of this timer calls loadTrackingDetail; the timer itself only runs between
        // startTimer in onResume and stopTimer in onPause.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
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

        // getLatLng yields null when it cannot build a position from the device, and then the
        // click is ignored; the street view button below follows the same rule.
        binding.mapNavigationView.setOnDirectionClickListener {
            MapUtility
                .getLatLng(deviceTracking?.lat, deviceTracking?.lng)
                ?.let { latLng ->
                    handleDirectionButtonClick(requireContext(), latLng)
                }
        }

        binding.mapNavigationView.setOnStreetViewClickListener {
            MapUtility
                .getLatLng(deviceTracking?.lat, deviceTracking?.lng)
                ?.let { latLng ->
                    handleStreetViewButtonClick(requireContext(), latLng)
                }
        }

        // Does nothing until a device has loaded; otherwise the expired-device warning is shown
        // with a phone call to customer care as its follow-up action.
        binding.warningBox.setCallbackOnClick {
            deviceTracking?.let {
                handleDeviceExpiredWarning(
                    requireContext(),
                    it,
                ) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
            }
        }
    }

    /**
     * Each flow gets its own coroutine, so a collector that suspends cannot block the others;
     * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
     * return.
     */
    override fun bindViewModel() {
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.showError(it) }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { displayToastMessage(it) }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.commandSendResult.collect {
                        handleCommandSendResult(requireContext(), it, null)
                    }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapLayer.collect {
                        // A map type emitted before the map is ready is not applied here.
                        if (mapIsReady) mMap.mapType = it
                    }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapShowTraffic.collect {
                        // Like the map type, a traffic setting emitted before the map is ready is
                        // not applied.
                        if (mapIsReady) mMap.isTrafficEnabled = it
                    }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.tailPoints.collect { handleTrackingTail(it) }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both args are copied into fields so that later calls, including timer ticks, reuse them.
        deviceId = args.deviceId
        deviceName = args.deviceName
        binding.topAppBar.title = deviceName
        LogHelper.logDebug(javaClass, "deeplink args: $deviceId, $deviceName")

        // The first detail and tail requests are sent from here, before the map may exist; their
        // results are applied only through map-gated handlers.
        loadTrackingDetail()

        loadTrackingTail()
    }

    // INITIAL VIEWS
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // Only the refresh item is consumed (returns true); any other item is logged and left
        // unhandled.
        binding.topAppBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_refresh) {
                refresh()
                return@setOnMenuItemClickListener true
            } else {
                LogHelper.logDebug(javaClass, "unknown MenuItem")
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun setupBottomSheet() {
        // Init BottomSheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Starts collapsed; the callback below turns every transition to STATE_COLLAPSED into a
        // new request for STATE_EXPANDED, so a user who collapses the sheet sees it snap back
        // open.
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        // Listen bottom sheet state changes
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // expand again when collapsed
                            setBottomSheetVisibility(true)
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
                    // Converts the fractional offset into pixels, for example 0.5 on a 400 px
                    // sheet gives 200, which is passed on as map padding only while the sheet is
                    // dragging or settling.
                    val hOffset = slideOffset * bottomSheet.height
                    LogHelper.logDebug(javaClass, "hOffset: $hOffset")
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_SETTLING,
                        ->
                            adjustMapPadding(
                                hOffset,
                                mMap,
                            )
                        else -> {}
                    }
                }
            },
        )
    }

    /**
     * true maps to STATE_EXPANDED and false to STATE_COLLAPSED; no other state is ever set.
     */
    private fun setBottomSheetVisibility(isVisible: Boolean) {
        val bottomSheetState =
            if (isVisible) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        bottomSheetBehavior.state = bottomSheetState
    }

    // LOAD CONTENT
    internal fun loadTrackingDetail() {
        viewModel.fetchTrackingOne(deviceId)
    }

    private fun loadTrackingTail() {
        // Clears the old tail first so points from an earlier load are not left on the map when
        // the new tail is drawn.
        clearTrackingTail()
        viewModel.fetchTrackingTail(deviceId)
    }

    internal fun handleTrackingTail(locations: List<LatLng>) {
        LogHelper.logDebug(javaClass, "handleTrackingTail: ${locations.size}")
        // A tail that arrives before onMapReady is dropped; nothing here stores it to draw later.
        if (!mapIsReady) return
        drawTrackingTail(requireContext(), mMap, locations)
    }

    private fun refresh() {
        // Setting isFirstLoad makes the next device result re-centre the camera at the default
        // zoom instead of only keeping the marker in view.
        viewModel.isFirstLoad = true
        viewModel.fetchTrackingOne(deviceId, true)
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    internal fun handleDeviceResult(item: Device?) {
        // Null results are ignored and leave the loading indicator as it is; the first non-null
        // result hides the indicator that onMapReady showed.
        if (item == null) return
        showLoading(false)

        // Update UI
        deviceTracking = item

        // Update bottom sheet
        binding.bottomSheet.updateUI(item)
        setBottomSheetVisibility(true)

        // Update warning box
        binding.warningBox.updateUI(item)

        // Update user location
        val latLngCompat = item.latLng
        // Without a position, this falls back to getDeviceLocation and skips the address lookup,
        // marker, tail and camera steps.
        if (latLngCompat == null) {
            getDeviceLocation()
            return
        }

        viewModel.getAddress(latLngCompat)

        // Update current map marker
        binding.mapOverlay.createOrUpdateIconMarker(
            id = item.id,
            position = latLngCompat,
            device = item,
        )

        binding.mapOverlay.updatePulseMarker(
            isShow = true,
            position = latLngCompat,
        )

        // The new position is handed to the view model, which presumably extends the tail flow
        // that handleTrackingTail draws.
        viewModel.updateTrackingTail(item)

        // For example, after onMapReady or refresh the first result moves the camera instantly to
        // the default zoom; every later timer result only calls keepMarkerOnVisibleRegion.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngCompat, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.moveCamera(cameraUpdate)
            return
        }
        keepMarkerOnVisibleRegion(latLngCompat)
    }

    private fun handleFitBound() {
        if (!mapIsReady) return

        val latLng = deviceTracking?.latLng
        if (latLng == null) {
            getDeviceLocation()
        } else {
            // newLatLng keeps the current zoom level and only pans, with animation, to the device.
            val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
            mMap.animateCamera(cameraUpdate)
        }
    }

    /**
     * Called only from onMapReady, so handleDeviceResult, which uses mMap without checking
     * mapIsReady, never runs before the map is assigned.
     */
    private fun setupMapObservers() {
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.device.collect { handleDeviceResult(it) }
                }
            }
        }
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.geocodeAddress.collect { binding.bottomSheet.updateAddress(it) }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")

        mMap = googleMap
        // mMap is assigned before the flag is raised, so a collector that sees mapIsReady as true
        // also sees the map.
        mapIsReady = true

        // show loading, wait for first load
        showLoading(true)

        // Rotation, tilt and the built-in location button are turned off; map control views in the
        // layout take over camera actions.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        // Set up marker click listener
        mMap.setOnMarkerClickListener(this)

        // MapOverlay integration
        binding.mapOverlay.bindTo(mMap)
        // Set up overlay click listener
        binding.mapOverlay.setOnOverlayClickListener(this)

        setupMapObservers()
    }

    // UI ACTION
    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")

        // With no loaded device, the action ends with a snackbar instead of running.
        val device =
            deviceTracking
                ?: return displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)

        // Expired devices get a dialog offering a call to customer care, and no action runs for
        // them.
        if (device.isExpired()) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }

        // These locals shadow the fields of the same names; a missing name becomes "-".
        val deviceId = device.id.toString()
        val deviceName = device.name ?: "-"

        when (action) {
            DeviceActionType.CREATE_FENCE -> {
                handleCreateFence(requireContext(), device) {
                    viewModel.createQuickCircleFence(it, device)
                }
            }

            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(device)?.let {
                    handleDirectionButtonClick(requireContext(), it)
                }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(device)?.let {
                    handleStreetViewButtonClick(requireContext(), it)
                }
            }

            DeviceActionType.TURN_ON_DEFENCE -> {
                handleDefenceAction(
                    context = requireContext(),
                    device = device,
                    isTurnOff = false,
                    callback = {
                        viewModel.fetchTrackingOne(device.id.toString(), true)
                    },
                )
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(
                    context = requireContext(),
                    device = device,
                    isTurnOff = true,
                    callback = {
                        viewModel.fetchTrackingOne(device.id.toString(), true)
                    },
                )
            }

            else -> {
                // Every action without its own branch is passed to the delegated handler along
                // with the navigation controller and this fragment.
                handleDeviceAction(action, deviceId, deviceName, navController(), this)
            }
        }
    }

    // GoogleMap.OnMarkerClickListener implementation
    override fun onMarkerClick(marker: Marker): Boolean {
        // Consume marker clicks on the map
        return true
    }

    // MapOverlayLayout.MarkerClickListener implementation
    override fun onOverlayClickedMarker(markerId: Any) {
        // No action on overlay marker click
    }
}
