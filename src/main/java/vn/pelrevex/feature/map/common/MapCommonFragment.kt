/*
 * Shows the user's tracked devices on a Google map, with optional landmark markers, fence shapes
 * and a bottom sheet for the selected device. setupView wires the bottom sheet and asks for the
 * map asynchronously. It also sets up a countdown whose finish reloads the device list. onMapReady
 * stores the map, sets mapIsReady and only then starts the collectors that draw devices, landmarks
 * and fences. Device lists from this view model or the activity's shared view model pass through
 * handleDeviceList into fullHashMap and displayHashMap, which drawIconAndNameMarkers turns into
 * overlay markers and a bounds builder. selectedDevice holds the selection, and
 * handleDeviceMarkerClick opens or closes the sheet, address lookup and tracking tail for it.
 */
package vn.pelrevex.feature.map.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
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
import vn.pelrevex.common.base.BaseMapFragment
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
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.R
import vn.pelrevex.feature.map.databinding.FragmentMapCommonBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceGalaxyBottomSheet
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Besides the Hilt base, the fragment takes timer, device and map behaviour from three delegates,
 * and it listens both for clicks on overlay markers and for actions picked in the device bottom
 * sheet.
 */
@AndroidEntryPoint
class MapCommonFragment : Hilt_MapCommonFragment<FragmentMapCommonBinding>(), CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BasicDeviceHandler by BasicDeviceHandlerImpl(), BaseMapHandler by BaseMapHandlerImpl(), MapOverlayLayout.MarkerClickListener,
    MapDeviceGalaxyBottomSheet.ActionListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapCommonBinding
        get() = FragmentMapCommonBinding::inflate

    /**
     * Builds the view model lazily, scoped to this fragment's own viewModelStore. Creation extras
     * and the factory come from the fragment's defaults, because Fragment implements
     * HasDefaultViewModelProviderFactory, so the fallbacks to CreationExtras.Empty and the outer
     * factory do not apply here.
     */
    internal val viewModel: MapCommonViewModel by OverridableLazy(
        run {
            // Deferring owner to a lazy delegate means the fragment is only touched when the view
            // model is first requested, not while the property initializer runs.
            val owner by lazy(LazyThreadSafetyMode.NONE) { this }
            createViewModelLazy(
                MapCommonViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )

    /**
     * lateinit, so it must be assigned in setupView before setBottomSheetVisibility or the slide
     * callback reads it; an earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * True while a device's details sheet is meant to be open; drawIconAndNameMarkers reads it to
     * decide whether a reload should refresh the selected device.
     */
    private var bottomSheetIsActive = false
    private var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null

    private var profile: UserProfile? = null

    private var selectedDevice: Device? = null
    private var selectedUser: User? = null

    /**
     * Every Google Map object this fragment adds for landmarks and fences is kept here, so the
     * toggle methods can remove them all before redrawing.
     */
    private val landmarkMarkers = arrayListOf<Marker>()
    private val fenceCircles = arrayListOf<Circle>()
    private val fencePolygons = arrayListOf<Polygon>()
    private val fenceMarkers = arrayListOf<Marker>()
    /**
     * Replaced with a fresh builder on every redraw, so fitBoundAllMarkers only covers devices
     * from the latest draw.
     */
    private var markersBoundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Last lists received from the view model; kept so that toggling visibility can redraw without
     * reloading.
     */
    internal var landmarkList: List<Landmark> = listOf()
    internal var fenceList: List<Fence> = listOf()

    /**
     * All devices response from the server
     */
    private val fullHashMap = hashMapOf<Int, Device>()

    /**
     * Only the devices that are displayed on the map
     */
    private val displayHashMap = hashMapOf<Int, Device>()


    /****[Lifecycle Events]****/
    override fun onPause() {
        // Stops the auto-reload countdown so no reload is triggered while the fragment is not in
        // the foreground.
        super.onPause()
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        showBottomNavigation()
        // Restarts the countdown paused in onPause, then drops any tail drawn before leaving and
        // refreshes the warning box for a still-selected device.
        startTimer()
        clearTrackingTail()
        selectedDevice?.let { binding.warningBox.updateUI(it) }
    }

    /****[Clean]****/
    override fun onDetach() {
        LogHelper.logDebug(javaClass, "onDetach")
        super.onDetach()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Removes every overlay marker view before the superclass tears down the view.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        setupMenu()
        setSnackbarParentView(binding.contextView)
        // Must precede setBottomSheetVisibility(false) just below, which sets the state through
        // this lateinit field; collapsing here starts the screen with no device sheet open.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")

                // Converts the slide fraction into pixels, e.g. a 600 px sheet at slideOffset 0.5
                // gives hOffset 300, which is used as the map's bottom padding.
                val hOffset = bottomSheet.height * slideOffset
                LogHelper.logDebug(javaClass, "hOffset: $hOffset")
                // Padding is only adjusted while the user drags or the sheet settles, not for
                // other states that may report a slide.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        adjustMapPadding(hOffset, mMap)
                    }
                }
            }
        })
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        //***(setup map - Async)***
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The callback arrives later in onMapReady; until then mapIsReady stays unset and drawing
        // methods return early.
        mapFragment.getMapAsync(this)

        /*** START  AUTO RE-LOAD)  ***/
        setupCountdownTimer()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        //***(Back handler)***
        activity?.let { owner ->
            owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // With no nav controller or no visible entries the size falls back to 1, so back
                // then asks whether to exit instead of popping.
                val size = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $size")
                if (size > 1) {
                    navController()?.popBackStack()
                } else {
                    // Confirming the dialog finishes the whole activity, not just this fragment.
                    AlertDialogHelper.showExitDialog(owner) { owner.finish() }
                }
            }
        }

        //***(Map's buttons - view)***
        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }
        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }
        binding.mapControlUser.setOnFitBoundClickListener {
            handleFitBound()
        }
        binding.mapControlUser.setOnMyLocationClickListener {
            handleMyLocation()
        }
        binding.mapDisplayView.setOnTextButtonClickListener {
            viewModel.toggleShowNameMarker()
        }
        binding.mapDisplayView.setOnLandmarkButtonClickListener {
            viewModel.toggleShowLandmarks()
        }
        binding.mapDisplayView.setOnFenceButtonClickListener {
            viewModel.toggleShowFences()
        }
        binding.navigatonView.setOnDirectionClickListener {
            // Direction and street view do nothing when no device is selected or its position
            // cannot be turned into a LatLng.
            val latLng = MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng) ?: return@setOnDirectionClickListener
            handleDirectionButtonClick(requireContext(), latLng)
        }
        binding.navigatonView.setOnStreetViewClickListener {
            val latLng = MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng) ?: return@setOnStreetViewClickListener
            handleStreetViewButtonClick(requireContext(), latLng)
        }

        binding.warningBox.setCallbackOnClick {
            val device = selectedDevice ?: return@setCallbackOnClick
            // The expiry warning is only handled for a selected device; its extra action places a
            // call to customer care.
            handleDeviceExpiredWarning(requireContext(), device) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
        }
    }

    override fun bindViewModel() {
        /*** Bind ViewModel events ***/
        val errFlow = viewModel.error
        // Every collector below is launched in the view lifecycle scope, so it is cancelled when
        // the view is destroyed and relaunched when bindViewModel runs for a new view.
        viewLifecycleOwner.lifecycleScope.launch { errFlow.collect { err -> err?.let { toaster.showError(err) } } }

        val showLoadingFlow = viewModel.showLoading
        viewLifecycleOwner.lifecycleScope.launch { showLoadingFlow.collect { isShow -> showLoading(isShow) } }

        val snackbarMessageIdFlow = viewModel.snackbarMessageId
        viewLifecycleOwner.lifecycleScope.launch { snackbarMessageIdFlow.collect { messageId -> displaySnackbarMessage(messageId) } }

        val toastMessageIdFlow = viewModel.toastMessageId
        viewLifecycleOwner.lifecycleScope.launch { toastMessageIdFlow.collect { messageId -> displayToastMessage(messageId) } }

        val commandResultFlow = viewModel.commandSendResult
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result is skipped; no anchor view is passed to handleCommandSendResult.
            commandResultFlow.collect { result ->
                result?.let { handleCommandSendResult(requireContext(), it, null) }
            }
        }


        // display device List

        val showNameMarkerFlow = viewModel.showNameMarker
        // The three display toggles flow back from the view model, so the buttons and the map
        // follow its state rather than the click itself.
        viewLifecycleOwner.lifecycleScope.launch { showNameMarkerFlow.collect { isShow -> showNameMarkers(isShow) } }

        val showLandmarkFlow = viewModel.showLandmark
        viewLifecycleOwner.lifecycleScope.launch { showLandmarkFlow.collect { isShow -> showLandmarks(isShow) } }

        val showFenceFlow = viewModel.showFence
        viewLifecycleOwner.lifecycleScope.launch { showFenceFlow.collect { isShow -> showFences(isShow) } }

        val geocodeAddressFlow = viewModel.geocodeAddress
        viewLifecycleOwner.lifecycleScope.launch { geocodeAddressFlow.collect { address -> binding.bottomSheet.updateAddress(address) } }

        /*** Tracking tail ***/
        val showTrackingTailFlow = viewModel.tailPoints
        // Each new list of tail points is drawn through handleTrackingTail, which ignores it until
        // the map is ready.
        viewLifecycleOwner.lifecycleScope.launch { showTrackingTailFlow.collect { points -> handleTrackingTail(points) } }

        // A user picked elsewhere in the activity changes the title and, through getCurrentUserId,
        // whose data later loads fetch.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) {
            selectedUser = it
            updateNavigationTitle()
        }
        // Cached devices shared by the activity go through the same path as freshly loaded ones; a
        // null list is ignored.
        activitySharedViewModel.devices.observe(viewLifecycleOwner) { devices ->
            devices?.let {
                LogHelper.logDebug(javaClass, "found cached List: ${devices.size}")
                handleDeviceList(devices)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")
        // The title falls back from the selected user to the cached profile and then to empty
        // text.
        updateNavigationTitle()
        // setupView Map
        viewModel.loadSettingMap()
        // The user chosen in the user tree is read before the first load, as its observer only
        // delivers it once the view starts.
        selectedUser = activitySharedViewModel.selectedUser.value
        // Loads as a refresh, so the maps and overlay are cleared first.
        loadDeviceList(true)
    }

    private fun updateNavigationTitle() {
        val profile = viewModel.getCachedProfile()
        // Selected user's name first, then the cached profile's name, else an empty title.
        binding.topAppBar.title = selectedUser?.name ?: profile?.name ?: ""
    }

    //****************** Menu *******************//
    private fun setupMenu() {
        // An empty listener: taps on the navigation icon are consumed and do nothing.
        binding.topAppBar.setNavigationOnClickListener {
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_refresh -> {
                    // Shows the spinner and reloads from scratch; handleDeviceList hides the
                    // spinner when the list arrives.
                    showLoading(true)
                    loadDeviceList(true)
                    true
                }

                else -> false
            }
        }
    }

    private fun setupCountdownTimer() {
        // Ticks every COUNTDOWN_STEP_MILISEC with an empty tick action; on finish it reloads the
        // device list without the refresh flag, so existing markers are updated in place rather
        // than cleared.
        setupCountdownTimer(TimerType.MAP.interval, COUNTDOWN_STEP_MILISEC, { }, { loadDeviceList() })
    }

    /*******************************************/

    /****************** Draw Map STUFF *******************/

    //****************** OBSERVERS *******************//
    private fun setupMapObservers() {
        // These collectors touch mMap, so they are only launched from onMapReady once the map has
        // been assigned.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mapLayer.collect { layer ->
                layer?.let {
                    LogHelper.logDebug(javaClass, "found mapLayer: $layer")
                    mMap.mapType = layer
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mapShowTraffic.collect { isShowTraffic: Boolean ->
                LogHelper.logDebug(javaClass, "found mapShowTraffic: $isShowTraffic")
                mMap.isTrafficEnabled = isShowTraffic
            }
        }

        // Zoom buttons are bound again here once the map exists, using the same handler as in
        // bindViewEvents.
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Fresh device lists from this fragment's view model take the same path as the
            // activity's cached list.
            viewModel.devices.collect { devices ->
                handleDeviceList(devices)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.landmarks.collect { landmarks ->
                landmarkList = landmarks
                // The current show flag is read at arrival time, so a list that loads after the
                // toggle is drawn or hidden to match.
                toggleLandmarkMarkers(viewModel.showLandmark.value)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fences.collect { fences ->
                fenceList = fences
                toggleFences(viewModel.showFence.value)
            }
        }
    }

    /**
     * Always clears the previous landmark markers first, so repeated calls never stack duplicates;
     * with isShow false it only clears.
     */
    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) {
            return
        }
        landmarkMarkers.forEach { marker -> marker.remove() }
        landmarkMarkers.clear()
        if (isShow) {
            landmarkList.forEach { landmark: Landmark ->
                val marker = MapUtility.createMarkerLandmark(requireContext(), landmark)?.let { mMap.addMarker(it) }
                marker?.let {
                    // Tagging with the landmark lets onMarkerClick recognise the marker and open
                    // its info window.
                    it.tag = landmark
                    landmarkMarkers.add(it)
                }
            }
        }
    }

    /**
     * Redraws fences in two passes, first the shapes and then a name label at each fence's centre,
     * after removing everything drawn before.
     */
    internal fun toggleFences(isShow: Boolean) {
        /***(Fences)***/
        if (!mapIsReady) {
            return
        }
        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()
        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()
        if (isShow) {
            fenceList.forEach {
                // Circle fences become map circles and all other fences polygons; a fence the
                // helper cannot turn into a shape is skipped.
                if (FenceHelper.isCircleType(it)) {
                    val circle = FenceHelper.createCircle(it)?.let { circle -> mMap.addCircle(circle) }
                    circle?.let { c ->
                        c.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        c.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fenceCircles.add(c)
                    }
                } else {
                    val polygon = FenceHelper.createPolygon(it)?.let { polygon -> mMap.addPolygon(polygon) }
                    polygon?.let { p ->
                        p.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        p.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fencePolygons.add(p)
                    }
                }
            }
        }

        /***(DRAW/ REMOVE FENCE NAME MARKERS)***/
        fenceMarkers.forEach { marker -> marker.remove() }
        // Labels are created for every fence, even one whose shape could not be drawn; a missing
        // name shows as "-".
        fenceMarkers.clear()
        if (isShow) {
            fenceList.forEach { fence ->
                val name = fence.name ?: "-"
                val center = FenceHelper.getCenterPointFromFence(fence)
                val textMarker = MapUtility.createTextLabelMarker(requireContext(), center, name)
                textMarker?.let {
                    mMap.addMarker(it)?.let { marker -> fenceMarkers.add(marker) }
                }
            }
            LogHelper.logDebug(javaClass, "create fence Markers: ${fenceMarkers.size}")
        }
    }

    /**
     * Name markers live in the overlay layout rather than on the map, so showing or hiding them
     * only flips the overlay.
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) {
            return
        }
        if (isShowNameMarker) {
            binding.mapOverlay.showNameMarkers()
        } else {
            binding.mapOverlay.hideNameMarkers()
        }
    }


    /****************** Map - Device's Markers *******************/
    /***
     * This method will be called when the device list is loaded
     */
    internal fun handleDeviceList(list: List<Device>) {
        // Any list arrival ends the loading state, even an empty one or one received before the
        // map is ready.
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        showLoading(false)
        // An empty list moves the camera to the phone's location and leaves existing markers
        // untouched.
        if (list.isEmpty()) {
            // handle device's empty
            getDeviceLocation()
            return
        }
        // Before the map is ready the list is not stored; it is handled again when the devices
        // collector starts in onMapReady.
        if (!mapIsReady) {
            return
        }
        list.forEach { device ->
            fullHashMap[device.id] = device
            displayHashMap[device.id] = device
        }
        drawIconAndNameMarkers()

        //***FIT BOUND ON FIRST LOAD and zoom to single marker
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            fitBoundAllMarkers()
            // With exactly one device and nothing selected yet, that device is selected and its
            // sheet opened as if it were tapped.
            if (displayHashMap.values.size == 1 && selectedDevice == null) {
                selectedDevice = displayHashMap.values.firstOrNull()
                handleDeviceMarkerClick(true)
            }
        }
    }

    /**
     * Rebuilds the bounds from scratch and creates or updates both the icon and the name marker
     * for every displayed device; devices without a position get no markers and do not count
     * toward the bounds.
     */
    private fun drawIconAndNameMarkers() {
        val showNameMarker = viewModel.showNameMarker.value
        markersBoundBuilder = LatLngBounds.builder()
        //***REDRAW
        displayHashMap.values.forEach { d ->
            val deviceID: Int = d.id
            displayHashMap[deviceID] = d
            //***
            val latLng = d.latLng
            if (latLng != null) {
                markersBoundBuilder.include(latLng)
                binding.mapOverlay.createOrUpdateIconMarker(deviceID, latLng, d)
                binding.mapOverlay.createOrUpdateNameMarker(deviceID, latLng, d.name, showNameMarker)
            }
            //***(for devices that show deviceInforLayout)***
            if (bottomSheetIsActive) {
                val selectedId = selectedDevice?.id
                if (selectedId == deviceID) {
                    updateSelectedDevice(d)
                }
            }
        }
    }

    /**
     * Keeps the sheet open or closed as bottomSheetIsActive says; without a position the camera,
     * address and tail are left unchanged.
     */
    private fun updateSelectedDevice(d: Device) {
        selectedDevice = d
        binding.bottomSheet.updateUI(d, true)
        setBottomSheetVisibility(bottomSheetIsActive)
        val latLng = MapUtility.getLatLng(d) ?: return
        keepMarkerOnVisibleRegion(latLng)
        viewModel.getAddress(latLng)
        viewModel.updateTrackingTail(d)
    }

    private fun fitBoundAllMarkers() {
        if (!mapIsReady) {
            return
        }
        try {
            LogHelper.logDebug(javaClass, "fitBound AllMarkers size: ${displayHashMap.values.size}")
            // Several devices fit the built bounds with default padding; one device is zoomed to
            // its position; none moves to the phone's location.
            if (displayHashMap.values.size > 1) {
                // LatLngBounds.Builder.build throws when no point was included, such as several
                // devices that all lack a position; the catch hands this to SentryHelper instead
                // of crashing.
                val bounds = markersBoundBuilder.build()
                val padding = Constants.MAP_PADDING_DEFAULT // offset from edges of the map in pixels
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                mMap.moveCamera(cu)
            } else if (displayHashMap.values.size == 1) {
                val device = displayHashMap.values.firstOrNull()
                device?.let { d ->
                    d.latLng?.let {
                        val cu = CameraUpdateFactory.newLatLngZoom(it, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                        mMap.moveCamera(cu)
                    }
                }
            } else {
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        // Hiding is done by collapsing the sheet, not by setting it hidden.
        bottomSheetBehavior.state = if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Applies the three saved display flags through the same methods the toggle buttons use.
     */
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
        // The first call only starts loading; the landmarks collector then draws once the list
        // arrives, using the flag current at that time.
        if (!viewModel.landmarkListIsLoaded) {
            viewModel.loadLandmarkList(getCurrentUserId())
        } else {
            toggleLandmarkMarkers(isShow)
        }
    }

    internal fun showFences(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShow")
        binding.mapDisplayView.updateFenceButton(isShow)
        // Same load-first pattern as landmarks: the fences collector calls toggleFences once the
        // list has loaded.
        if (!viewModel.fenceListIsLoaded) {
            viewModel.loadFenceList(getCurrentUserId())
        } else {
            toggleFences(isShow)
        }
    }

    private fun handleFitBound() {
        LogHelper.logDebug(javaClass, "handleFitBound")
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    /**
     * Rotation and tilt gestures are switched off along with the built-in my-location button,
     * which is replaced by the custom control.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")
        mMap = googleMap
        mapIsReady = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // The fragment receives map taps, marker taps and info window taps; the overlay gets the
        // map so its custom marker views can follow it.
        googleMap.setOnMapClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnInfoWindowClickListener(this)
        /***(setup custom marker view)***/
        binding.mapOverlay.bindTo(googleMap)
        binding.mapOverlay.setOnOverlayClickListener(this)
        //***(OBSERVER) prepare show data will be call later
        setupMapObservers()
    }

    /*************************************************/

    /****************** MARKER STUFF *******************/

    private fun handleDeviceMarkerClick(isActive: Boolean) {
        // With isActive true, it opens the sheet for selectedDevice, or with false it closes
        // everything and clears the selection.
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        bottomSheetIsActive = isActive
        if (isActive) {
            // handle active device's tag
            selectedDevice?.let { mDevice ->
                if (mDevice.simIsNotValid()) {
                    //***show dialog that has call button
                    AppHelper.showSIMInvalidDialog(requireContext()) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
                    // An invalid SIM blocks the sheet: bottomSheetIsActive goes back to false and
                    // nothing else is shown, though selectedDevice stays set.
                    bottomSheetIsActive = false
                    return
                }
                // Looks up the address, animates the camera and keeps the marker clear of the
                // sheet, in that order; a device without a position skips all three.
                val latLng = MapUtility.getLatLng(mDevice.lat, mDevice.lng)
                latLng?.let {
                    viewModel.getAddress(it)
                    animateMap(it)
                    keepMarkerOnVisibleRegion(it)
                }
                //***
                binding.bottomSheet.updateUI(mDevice, true)
                binding.navigatonView.visibility = View.VISIBLE
                setBottomSheetVisibility(true)
                binding.warningBox.updateUI(mDevice)
                // Asks for the device's recent trail; the points arrive through tailPoints and are
                // drawn by handleTrackingTail.
                loadTrackingTail()
            }
        } else {
            // handle inactive device's marker
            setBottomSheetVisibility(false)
            binding.navigatonView.visibility = View.GONE
            // Clearing the selection stops reloads from refreshing the sheet and stops the action
            // handlers from acting on an old device.
            selectedDevice = null
            binding.warningBox.hideWarningLabel()
            //***
            viewModel.resetTrackingTail()
            clearTrackingTail()
        }
    }

    /**
     * Handle landmark marker click
     */
    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    /**
     * Dispatches on the marker's tag: Device opens the sheet, Landmark shows its info window;
     * other tags are ignored.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        LogHelper.logDebug(javaClass, "onMarkerClick at $marker ")
        if (marker.tag is Device) { // process when user click on a marker which is a device
            selectedDevice = marker.tag as? Device
            handleDeviceMarkerClick(true)
        }
        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }
        // Returning false lets the map carry out its default marker behaviour as well.
        return false
    }


    /************************************************/

    override fun onMapClick(latLng: LatLng) {
        LogHelper.logDebug(javaClass, "onMapClick at $latLng ")
        // Any tap on empty map closes the sheet and deselects.
        handleDeviceMarkerClick(false)
    }

    //****************** Handle [MapDeviceGalaxyBottomSheet] Action *******************//
    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        // Each action needs a selected device; without one a snackbar explains and nothing
        // happens.
        if (null == selectedDevice) {
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }
        // Expired devices only get a dialog whose button calls customer care; no action runs.
        if (selectedDevice!!.isExpired()) {
            //***show dialog that has call button
            AppHelper.showDeviceExpiredDialog(requireContext()) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
            return
        }
        val deviceID = selectedDevice?.id?.toString() ?: return
        // The device name stands in as the licence plate, or "-" when missing.
        val licensePlate = selectedDevice?.name ?: "-"
        val mContext = requireContext()
        when (action) {
            DeviceActionType.CREATE_FENCE -> {
                val device = selectedDevice!!
                // The device is captured here, so the fence is created for this device even if the
                // selection changes before the callback runs.
                handleCreateFence(mContext, device) { geoLocation ->
                    viewModel.createQuickCircleFence(geoLocation, device)
                }
            }

            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(selectedDevice)?.let { handleDirectionButtonClick(mContext, it) }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(selectedDevice)?.let { handleStreetViewButtonClick(mContext, it) }
            }

            DeviceActionType.TURN_ON_DEFENCE -> {
                val device = selectedDevice!!
                // isTurnOff = false: turn defence on
                handleDefenceAction(mContext, device, false) { viewModel.sendCommand(deviceID, QuickCommand.TURN_ON_DEFENCE); binding.bottomSheet.updateUI(device, true) }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                val device = selectedDevice!!
                // isTurnOff = true: turn defence off
                handleDefenceAction(mContext, device, true) { viewModel.sendCommand(deviceID, QuickCommand.TURN_OFF_DEFENCE); binding.bottomSheet.updateUI(device, true) }
            }

            else -> {
                // All other actions are handed on with the id, plate, nav controller and this
                // fragment.
                handleDeviceAction(action, deviceID, licensePlate, navController(), this)
            }
        }
    }

    override fun onOverlayClickedMarker(markerId: Any) {
        LogHelper.logDebug(javaClass, "onClickedMarker: $markerId")
        // if marker.id is not integer, will be null
        val deviceId = markerId as? Int
        deviceId?.let {
            // An id not in displayHashMap selects null; handleDeviceMarkerClick then shows nothing
            // but still leaves bottomSheetIsActive true.
            selectedDevice = displayHashMap[it]
            handleDeviceMarkerClick(true)
        }
    }

    /****************** TRACKING TAIL STUFF *******************/

    /**
     * Draw device's trajectory
     */
    internal fun handleTrackingTail(locations: List<LatLng>) {
        // Drawing is skipped until the map exists; the points are passed to drawTrackingTail with
        // the current map.
        LogHelper.logDebug(javaClass, "handleTrackingTail: ${locations.size}")
        if (!mapIsReady) {
            return
        }
        drawTrackingTail(requireContext(), mMap, locations)
    }

    private fun loadTrackingTail() {
        // The device's update time is the end of the trail request; without one, an empty string
        // is sent.
        val end = selectedDevice?.updatetimeUTC?.toString() ?: ""
        selectedDevice?.let {
            viewModel.loadTrackingTail(it.id.toString(), end)
        }
    }

    /************************************************/

    //****************** Load&Clear data *******************//
    private fun getCurrentUserId(): String {
        // A user chosen in the shared view model wins; otherwise the cached profile's id is used,
        // e.g. "42" parses and prints back as "42", and the profile is stored in the profile field
        // as a side effect.
        val userId = selectedUser?.id ?: run {
            profile = viewModel.getCachedProfile()
            profile?.id?.toIntOrNull().toString()
        }
        return userId
    }

    /**
     * A refresh wipes the maps and overlay before loading; a plain reload, as from the timer,
     * updates markers in place.
     */
    internal fun loadDeviceList(isRefresh: Boolean = false) {
        if (isRefresh) {
            clearMap()
        }
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefresh)
    }

    private fun clearMap() {
        LogHelper.logDebug(javaClass, "clearMap")
        // Only device state is cleared; landmark and fence drawings stay on the map.
        fullHashMap.clear()
        displayHashMap.clear()
        binding.mapOverlay.clearAllViews()
    }

    companion object {
        /**
         * Countdown tick length in milliseconds, so the timer ticks once per second.
         */
        const val COUNTDOWN_STEP_MILISEC = 1000L
    }
}
