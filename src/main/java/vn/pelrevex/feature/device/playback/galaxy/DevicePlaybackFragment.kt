/*
 * Shows a device's recorded movement history for a chosen time range on a Google Map, and replays
 * it step by step. Once the map is ready, onMapReady wires the map listeners and view-model flows,
 * sets up the replay timer and requests playback for the range shown in the date picker. A
 * playback result is flattened into routes. Its valid points are collected into one grey polyline
 * and a bounds builder, and departure, parking and destination markers are added. Replay walks the
 * shared points list by currentReplayIndex on each timer tick, while the seekbar, play and speed
 * controls move, pause or rewind that index. Most drawing methods return early until mapIsReady is
 * set.
 */
package vn.pelrevex.feature.device.playback.galaxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.common.views.replay.ReplayControlView
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackBinding
import vn.pelrevex.feature.device.playback.PlaybackSetting
import java.util.Calendar

/**
 * Acts as its own listener for the replay controls, the map control buttons and the date picker,
 * and forwards its timer interface to a delegate, so every control event arrives as a method on
 * this fragment.
 */
@AndroidEntryPoint
class DevicePlaybackFragment : Hilt_DevicePlaybackFragment<FragmentDevicePlaybackBinding>(),
    CountDownTimerHandler,
    ReplayControlView.ClickListener,
    MapControlPlaybackView.EventListener,
    DateTimePickerView.ClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevicePlaybackBinding
        get() = FragmentDevicePlaybackBinding::inflate

    /**
     * Owns the countdown timer; the timer methods at the end of the class all forward here.
     */
    private val delegate = CountDownTimerHandlerImpl()
    private val args by navArgs<DevicePlaybackFragmentArgs>()
    private val viewModel: DevicePlaybackViewModel by OverridableLazy(viewModels<DevicePlaybackViewModel>())
    /**
     * Length of one timer cycle in seconds; it is multiplied by 1000 wherever the timer is set up
     * or its intervals change.
     */
    private val TIMER_INTERVAL_IN_SECONDS = 5

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Filled from the navigation arguments in onViewCreated; every playback request uses it.
     */
    private var deviceId: String = ""
    /**
     * Flattened routes of the last playback result; clearAllResult empties it before each load.
     */
    private var routes: MutableList<DeviceRoute> = mutableListOf()
    /**
     * Points that had valid coordinates, in drawing order. The replay index and the seekbar
     * position both index into this list, so it must stay in step with the base polyline that
     * savePoint builds.
     */
    private var points: MutableList<DevicePoint> = mutableListOf()
    /**
     * Departure and destination markers, kept apart from stopMarkers so the show-stop toggle never
     * hides them.
     */
    private var terminalMarkers = mutableListOf<Marker>()
    private var stopMarkers = mutableListOf<Marker>()
    /**
     * Stop routes from the result plus the added departure and destination entries; the first
     * entry becomes the departure marker and the last becomes the destination marker.
     */
    private var stopRoutes: MutableList<DeviceRoute> = mutableListOf()

    private var polyline: Polyline? = null
    /**
     * Rebuilt at the start of each draw in drawPolylineAndMarkers and extended by savePoint.
     */
    private var polylineOptions: PolylineOptions = PolylineOptions()
    /**
     * Reused by handleFitBound, so it always reflects the points of the last drawn result.
     */
    private var polylineBoundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Index in points of the next point a replay tick will draw; reaching points.size means the
     * replay has finished.
     */
    private var currentReplayIndex: Int = 0
    /**
     * Only one replay marker exists at a time: each step removes it and adds a new one at the new
     * position.
     */
    private var replayMarker: Marker? = null
    private var replayMarkerOptions: MarkerOptions? = null
    /**
     * Positions drawn so far in the current replay; its last entry is the start of the next line
     * segment.
     */
    private var replayPoints = mutableListOf<LatLng>()
    /**
     * One polyline per replayed segment, kept so that a rewind, seek or reload can remove them
     * all.
     */
    private var replayPolylineList = mutableListOf<Polyline>()
    private var playbackDevice: PlaybackDevice? = null
    private var currentSpeed: Int = 1
    /**
     * Starts as defaults and is replaced by handlePlaybackSetting; the show-info and show-stop
     * buttons mutate this same object.
     */
    private var setting: PlaybackSetting = PlaybackSetting()
    /**
     * Passed to the replay marker factory on each step; it stays null until something assigns it.
     */
    var device: Device? = null

    /**
     * Stops the replay timer when the fragment leaves the foreground; the view model's play state
     * is not changed here.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // init dialog
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // The map loads asynchronously and is delivered to onMapReady on this fragment; loading
        // and drawing only start then.
        val fragmentMap =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fragmentMap.getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back presses pop the navigation stack, and the callback is tied to the view lifecycle so
        // it is dropped with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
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
        binding.btnFitBound.setOnClickListener {
            handleFitBound()
        }
        binding.playbackControlView.setEventListener(this)
        binding.replayControlView.setClickListener(this)
        binding.dateTimePickerView.setClickListener(this)
    }

    override fun bindViewModel() {
        // Errors, loading state and device updates are bound for the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.error.bindToastMessages(viewLifecycleOwner, toaster) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.showLoading.bindLoadingStates(viewLifecycleOwner, this@DevicePlaybackFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Snackbar messages are collected only while the view is at least STARTED, so none are
            // shown while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) } }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.device.collectDevice(this@DevicePlaybackFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(
            javaClass,
            "found args ${args.deviceId} - ${args.deviceName}"
        )
        // The arguments give the device to load.
        deviceId = args.deviceId
        binding.topAppBar.title = args.deviceName
        // The playback controls start from the default setting until the view model supplies a
        // stored one.
        binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        // The replay speed is read once from the control so currentSpeed matches what the control
        // shows.
        currentSpeed = binding.replayControlView.getCurrentPlaySpeed()

        viewModel.fetchTrackingOne(deviceId)
    }


    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    /**
     * Sets up a 5000 ms timer whose interval is the current replay speed's duration. Each tick
     * advances the replay by one point. onFinish starts the timer again, so ticks keep coming
     * until stopTimer is called.
     */
    private fun setupCountdownTimer() {
        LogHelper.logDebug(javaClass, "setupCountdownTimer")
        setupCountdownTimer(
            TIMER_INTERVAL_IN_SECONDS * 1000L,
            binding.replayControlView.getReplaySpeedDurationMillis(),
            onTick = {
                LogHelper.logDebug(javaClass, "onTick Timer $it")
                drawReplayPolyline() // handle replay
            },
            onFinish = {
                startTimer()
            }
        )
    }

    /**
     * Called from onMapReady, so the address, layer, traffic, result, play-state and setting
     * handlers, which work on the map, only start once the map exists.
     */
    private fun setupMapObservers() {
        viewLifecycleOwner.lifecycleScope.launch { setupAddressFlow(viewLifecycleOwner, viewModel.geocodeAddress, this@DevicePlaybackFragment) }
        viewLifecycleOwner.lifecycleScope.launch { setupLayerFlow(viewLifecycleOwner, viewModel.mapLayer, this@DevicePlaybackFragment) }
        viewLifecycleOwner.lifecycleScope.launch { setupTrafficFlow(viewLifecycleOwner, viewModel.mapShowTraffic, this@DevicePlaybackFragment) }
        viewLifecycleOwner.lifecycleScope.launch { setupPlaybackResultFlow(viewLifecycleOwner, viewModel.playbackResult) }
        viewLifecycleOwner.lifecycleScope.launch { setupPlayStateFlow(viewLifecycleOwner, viewModel.isPlaying) }
        viewLifecycleOwner.lifecycleScope.launch { setupPlaybackSettingFlow(viewLifecycleOwner, viewModel.playbackSetting) }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

    }

    /**
     * A null setting is ignored and the current one is kept.
     */
    fun handlePlaybackSetting(setting: PlaybackSetting?) {
        LogHelper.logDebug(javaClass, "handlePlaybackSetting: $setting")
        if (setting != null) {
            // update ui
            this.setting = setting
            binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        }
    }

    /**
     * Opens a dialog prefilled with the picker's current range. On OK, a non-null range is copied
     * back to the picker and the track is reloaded. A null range leaves everything unchanged.
     */
    private fun showDateTimeMaterialDialog() {
        val currentDate = binding.dateTimePickerView.getCalendarRange()
        val datePickerView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        datePickerView.setCalendarRange(currentDate)
        materialAlertDialogBuilder
            .setView(datePickerView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val currentRange = datePickerView.getCalendarRange()
                currentRange?.let {
                    binding.dateTimePickerView.setCurrentDate(it.start, it.end)
                    loadHistoryTrack()
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Applies a play-state change. With no points nothing happens. If the previous replay ran to
     * the end, the replay state is rewound first, so playing again starts from the first point.
     * The address bar is hidden while playing, and the timer is started or stopped to match.
     */
    fun handlePlayState(isPlaying: Boolean) {
        LogHelper.logDebug(javaClass, "handlePlayState $isPlaying")
        if (points.isEmpty()) return

        if (currentReplayIndex >= points.size) {
            resetPlayControlState()
        }

        binding.replayControlView.updatePlayState(isPlaying)
        // hide address bar
        binding.addressContainer.visibility = if (isPlaying) View.GONE else View.VISIBLE
        if (isPlaying) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * Draws one replay step per timer tick. With fewer than two points, or once the index has
     * passed the last point, it sets the play state to false instead. Otherwise it appends the
     * point, joins it to the previous replayed position with a new segment, replaces the marker
     * and advances the index. Example with 5 points at index 4: point 4 is drawn, the seekbar is
     * set to 4, the index becomes 5, and the next tick stops playback.
     */
    private fun drawReplayPolyline() {
        LogHelper.logDebug(javaClass, "drawReplayPolyline $currentReplayIndex")
        val totalPoints = points.size
        if (totalPoints < 2) {
            // reset values
            binding.replayControlView.updateSeekbarProgress(totalPoints)
            viewModel.setPlayState(false)
            return
        }
        if (currentReplayIndex >= totalPoints) {
            viewModel.setPlayState(false)
            return
        }

        val point = points[currentReplayIndex]
        val playbackPoint = PlaybackPoint(point, false, null)
        val currentPosition = MapUtility.getLatLng(point.lat, point.lng)
        // Read before the new position is added, so it is the end of the previous segment, or null
        // on the first step.
        val prePosition = replayPoints.lastOrNull()

        // If the point has no valid coordinates nothing is drawn, but the index still advances
        // below.
        currentPosition?.let { latLng ->
            replayPoints.add(latLng)
            replayMarker?.remove()
            createReplayLineSegment(prePosition, latLng)

            // redraw marker position
            MapUtility.getLatLng(point.lat, point.lng)?.let { location ->
                val markerOptions = MapUtility.createMarkerReplay(
                    requireContext(),
                    location,
                    playbackPoint.location?.direction ?: 0,
                    device
                )
                replayMarkerOptions = markerOptions
                replayMarker = mMap.addMarker(markerOptions)
                replayMarker?.let { marker ->
                    marker.tag = playbackPoint
                    // Keeps the moving marker inside the visible part of the map.
                    keepMarkerOnVisibleRegion(marker.position)
                    // During replay, the info window follows the show-info setting.
                    if (setting.isShowInfo) {
                        replayMarker?.showInfoWindow()
                    }
                }
            }
        }
        binding.replayControlView.updateSeekbarProgress(currentReplayIndex)
        currentReplayIndex++
    }

    /**
     * Each step gets its own two-point polyline at zIndex 2, so it draws above the grey base route
     * at zIndex 1. No segment is drawn for the first replayed point, because there is no previous
     * point.
     */
    private fun createReplayLineSegment(previousPoint: LatLng?, newPoint: LatLng) {
        if (previousPoint == null) {
            return
        }
        val color = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        val polylineOptions = PolylineOptions().apply {
            color(color)
            width(Constants.POLYLINE_REPLAY_WIDTH)
            zIndex(2.0f)
            addAll(listOf(previousPoint, newPoint))
        }
        val polyline = mMap.addPolyline(polylineOptions)
        replayPolylineList.add(polyline)
    }

    /**
     * With no points, a no-data toast is shown. The camera is only fitted when there are at least
     * two points; with exactly one point nothing happens.
     */
    private fun handleFitBound() {
        if (!mapIsReady) {
            return
        }
        val totalPoints = points.size
        if (points.isEmpty()) {
            val message = resources.getString(R.string.common_no_data)
            ToastHelper.showToastMessageCenter(requireContext(), message)
        } else if (totalPoints > 1) {
            val bounds = polylineBoundBuilder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
            mMap.moveCamera(cu)
        }
    }

    /**
     * Rewinds the replay to the first point and removes all drawn segments. The seekbar maximum
     * and progress are both set to the point count. The replay marker stays in place until the
     * next step removes it.
     */
    private fun resetPlayControlState() {
        currentReplayIndex = 0
        replayPoints.clear()
        replayPolylineList.forEach { polyline ->
            polyline.remove()
        }
        replayPolylineList.clear()

        // reset values
        val totalPoints = points.size
        binding.replayControlView.updateSeekbarMaxValue(totalPoints)
        binding.replayControlView.updateSeekbarProgress(totalPoints)
    }

    /**
     * Seeking always pauses first. A position past the last point is ignored. Otherwise replay
     * jumps to that point: segments are cleared, the marker is redrawn there with its info window,
     * and the position seeds replayPoints so the next tick draws from it. The address of the new
     * position is requested too.
     */
    private fun handleSeekbarChanged(position: Int) {
        viewModel.setPlayState(false)
        if (position >= points.size) return

        currentReplayIndex = position
        val point = points[position]
        replayPoints.clear()
        replayMarker?.remove()

        replayPolylineList.forEach { polyline ->
            polyline.remove()
        }
        replayPolylineList.clear()

        // get playback point
        val playbackPoint = PlaybackPoint(point, false, null)

        // redraw marker position
        MapUtility.getLatLng(point.lat, point.lng)?.let { position ->
            val markerOptions = MapUtility.createMarkerReplay(
                requireContext(),
                position,
                playbackPoint.location?.direction ?: 0,
                device
            )
            replayMarkerOptions = markerOptions
            replayMarker = mMap.addMarker(markerOptions)
            replayMarker?.let { marker ->
                marker.tag = playbackPoint
                replayMarker?.showInfoWindow()
                keepMarkerOnVisibleRegion(marker.position)
            }

            replayPoints.add(position)
            viewModel.getAddress(position)
        }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    /**
     * Stores the map and marks it ready before anything else, because setupMapObservers,
     * loadHistoryTrack and the drawing methods depend on it. Rotation and tilt are turned off, and
     * marker-click, map-click and camera-idle events come back to this fragment.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true

        // setup map
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        // The observers and the timer are set up here rather than in bindViewModel, and before the
        // first load is requested.
        setupMapObservers()
        setupCountdownTimer()
        LogHelper.logDebug(javaClass, "move map to device's location")
        getLocationPermission()
        getDeviceLocation()
        loadHistoryTrack()
    }

    /**
     * While replay is playing, clicks are consumed and ignored. Otherwise the marker's info window
     * opens, the camera animates to it and its address is requested. Returning true marks the
     * click as handled, so the map's default marker behaviour does not also run.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        if (viewModel.isPlaying.value == true) {
            return true
        }

        p0.showInfoWindow()
        val cu = CameraUpdateFactory.newLatLng(p0.position)
        mMap.animateCamera(cu)
        // update address
        binding.addressContainer.visibility = View.VISIBLE
        viewModel.getAddress(p0.position)
        return true
    }

    override fun onCameraIdle() {
        // nothing
    }

    override fun onMapClick(p0: LatLng) {
        super.onMapClick(p0)
    }

    /**
     * mMap.clear removes every marker and polyline from the map. The lists are then emptied so no
     * stale references remain, and the replay index and both control views are reset. It needs the
     * map, so it is only reached after onMapReady.
     */
    private fun clearAllResult() {
        mMap.clear()
        routes.clear()
        points.clear()
        stopRoutes.clear()
        stopMarkers.forEach { marker ->
            marker.remove()
        }
        stopMarkers.clear()
        terminalMarkers.forEach { marker ->
            marker.remove()
        }
        terminalMarkers.clear()
        replayPoints.clear()
        replayPolylineList.forEach { polyline ->
            polyline.remove()
        }
        replayPolylineList.clear()

        // reset value
        currentReplayIndex = 0

        binding.replayControlView.resetUI()
        binding.summaryView.resetUI()
    }

    /**
     * Does nothing until the map is ready. A running replay is toggled to paused, the map and
     * state are cleared, and playback is requested for the range currently shown in the picker.
     */
    private fun loadHistoryTrack() {
        if (!mapIsReady) {
            return
        }
        if (viewModel.isPlaying.value == true) {
            viewModel.togglePlayState()
        }
        clearAllResult()

        val currentDateFromStr = binding.dateTimePickerView.getCurrentDateFromStr()
        val currentDateToStr = binding.dateTimePickerView.getCurrentDateToStr()

        LogHelper.logDebug("loading playback from: $currentDateFromStr , to: $currentDateToStr")
        viewModel.getPlayback(deviceId, currentDateFromStr, currentDateToStr)
    }

    /**
     * Clears again before drawing, then flattens every route group into routes and updates the
     * summary. An empty result shows a no-data message and moves to the device's location.
     * Otherwise, drawing errors are reported instead of thrown.
     */
    fun handlePlaybackResult(result: PlaybackResult) {
        LogHelper.logDebug(javaClass, "handlePlaybackResult $result")
        clearAllResult()

        playbackDevice = result.device

        result.routes?.forEach { route ->
            routes.addAll(route.routes)
        }
        result.summary?.let { binding.summaryView.updateUI(it) }
        if (routes.isEmpty()) {
            displayToastMessage(R.string.common_no_data)
            getDeviceLocation()
        } else {
            try {
                drawPolylineAndMarkers()
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
    }

    /**
     * Builds the whole history view from routes. A movement route with a positive distance adds
     * all of its points. A movement route without distance, and each stop route, adds only its end
     * point. Each added point's distance is overwritten with the running total, with null counting
     * as 0: segment distances 1.5, 0 and 2.0 become 1.5, 1.5 and 3.5.
     */
    private fun drawPolylineAndMarkers() {
        if (!mapIsReady) {
            return
        }

        try {
            // reset
            polylineBoundBuilder = LatLngBounds.builder()
            polylineOptions = PolylineOptions().apply {
                startCap(RoundCap())
                endCap(RoundCap())
                color(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
                width(8f)
                zIndex(1f)
            }

            // add first value
            val firstOne = routes.first()
            // If the history does not start with a stop, a zero-length stop at the first route's
            // start is added so that a departure marker is placed there.
            if (!firstOne.isStopRoute()) {
                val departureRoute = DeviceRoute(
                    "stop",
                    kotlin.collections.listOf(),
                    firstOne.start,
                    firstOne.start,
                    null,
                    null
                )
                stopRoutes.add(departureRoute)
            }

            // draw route
            var distance = 0.0
            routes.forEach {
                if (it.isMovementRoute()) {
                    if ((it.distance ?: 0.0) > 0.0) {
                        // draw movement route
                        it.points.forEach { point ->
                            distance += point.distance ?: 0.0
                            point.distance = distance
                            savePoint(point)
                        }
                    } else {
                        it.end?.let { point ->
                            distance += point.distance ?: 0.0
                            point.distance = distance
                            savePoint(point)
                        }
                    }
                } else if (it.isStopRoute()) {
                    stopRoutes.add(it)
                    it.end?.let { point ->
                        distance += point.distance ?: 0.0
                        point.distance = distance
                        savePoint(point)
                    }
                }
            }

            // add destination route
            val destinationRoute = routes.last()
            // A history that ends while moving or with lost signal gets an added stop at the last
            // route's end, which becomes the destination marker. A history ending in a stop
            // already has that stop as its last stop route.
            if (destinationRoute.isMovementRoute() || destinationRoute.isLostSignalRoute()) {
                val destination = DeviceRoute(
                    "stop",
                    kotlin.collections.listOf(),
                    destinationRoute.end,
                    destinationRoute.end,
                    null,
                    null
                )
                stopRoutes.add(destination)
            }

            // The base route is added only after the loop, because savePoint is what fills
            // polylineOptions.
            polyline = mMap.addPolyline(polylineOptions)
            drawStopMarkers()

            val totalPoints = points.size

            LogHelper.logDebug(javaClass, "Total Points: $totalPoints")
            // With more than two points, the camera fits the bounds. With one or two points, it
            // centres on the first point. With none, a no-data message is shown and the map moves
            // to the device's location. The seekbar maximum is set to the point count whenever
            // there is at least one point.
            if (totalPoints > 2) {
                val bounds = polylineBoundBuilder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cu)
                binding.replayControlView.updateSeekbarMaxValue(totalPoints)
            } else if (totalPoints >= 1) {
                binding.replayControlView.updateSeekbarMaxValue(totalPoints)
                val point = points.first()
                MapUtility.getLatLng(point.lat, point.lng)?.let {
                    moveMap(it)
                }
            } else {
                val message = resources.getString(R.string.common_no_data)
                ToastHelper.showToastMessageCenter(requireContext(), message)

                // move to device's location
                getDeviceLocation()
            }

            // The address of the first point is requested so the address bar starts at the
            // departure.
            if (points.size > 0) {
                // get address of first point
                val showFirstPoint = points.first()
                LogHelper.logDebug(javaClass, "showFirstPoint $showFirstPoint")
                MapUtility.getLatLng(
                    showFirstPoint.lat, showFirstPoint.lng
                )?.let {
                    viewModel.getAddress(it)
                }
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Skips points whose coordinates give no LatLng, so points, the polyline and the bounds always
     * hold the same positions in the same order.
     */
    private fun savePoint(point: DevicePoint) {
        MapUtility.getLatLng(point.lat, point.lng)?.let {
            points.add(point)
            polylineOptions.add(it)
            polylineBoundBuilder.include(it)
        }
    }

    /**
     * Places one marker per stop route, at its start. Index 0 is the departure, the last index is
     * the destination, and any others are parking markers. With a single stop route only the
     * departure marker is drawn, because index 0 is checked first. Parking markers follow the
     * show-stop setting and go into stopMarkers; the other two go into terminalMarkers. Each
     * marker is tagged with a PlaybackPoint for its route.
     */
    private fun drawStopMarkers() {
        if (!mapIsReady) {
            return
        }

        val size = stopRoutes.size
        stopRoutes.forEachIndexed { index, route ->
            MapUtility.getLatLng(route.start?.lat, route.start?.lng)?.let { position ->
                if (index == 0) {
                    // departure
                    val markerOptions = MapUtility.createMarkerDeparture(
                        requireContext(),
                        position
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.tag = PlaybackPoint(null, true, route)
                    marker?.let { terminalMarkers.add(it) }
                } else if (index == size - 1) {
                    // destination
                    val markerOptions = MapUtility.createMakerDestination(
                        requireContext(),
                        position
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.tag = PlaybackPoint(null, true, route)
                    marker?.let { terminalMarkers.add(it) }
                } else {
                    // stopping
                    val markerOptions = MapUtility.createMarkerParking(
                        requireContext(),
                        position
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.isVisible = setting.isShowStop
                    marker?.let { stopMarkers.add(it) }
                    marker?.tag = PlaybackPoint(null, true, route)
                }
            }
        }
    }

    /**
     * Only toggles the view model's play state; the timer is not touched here.
     */
    override fun onPlayPauseButtonClick() {
        viewModel.togglePlayState()
    }

    /**
     * Stops the timer and applies the new speed's duration as the tick interval, then pauses. The
     * speed is read back from the control rather than from the argument.
     */
    override fun onSpeedChanged(speed: Int) {
        stopTimer()
        updateTimerIntervals(
            TIMER_INTERVAL_IN_SECONDS * 1000L,
            binding.replayControlView.getReplaySpeedDurationMillis()
        )
        viewModel.setPlayState(false)
    }

    override fun onSeekbarChanged(progress: Int) {
        handleSeekbarChanged(progress)
    }

    override fun onSearchButtonClick() {
        loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    /**
     * Any change of dates reloads the track immediately.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange $dateFrom - $dateTo")
        loadHistoryTrack()
    }

    /**
     * newSetting is the same object as setting, not a copy, so the toggle changes the current
     * setting before the view model is told.
     */
    override fun onShowInfoButtonClicked() {
        val newSetting = setting
        newSetting.isShowInfo = !newSetting.isShowInfo
        LogHelper.logDebug(javaClass, "new setting: $newSetting")
        toggleInfoWindow(newSetting.isShowInfo)
        viewModel.updatePlaybackSetting(newSetting)
    }

    /**
     * Only parking markers are toggled; departure and destination markers stay visible.
     */
    override fun onShowStopButtonClicked() {
        val newSetting = setting
        newSetting.isShowStop = !newSetting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $newSetting")
        toggleStopMarkers(newSetting.isShowStop)
        viewModel.updatePlaybackSetting(newSetting)
    }

    private fun toggleStopMarkers(isShow: Boolean) {
        stopMarkers.forEach { marker ->
            marker.isVisible = isShow
        }
    }

    private fun toggleInfoWindow(isShow: Boolean) {
        if (isShow) {
            replayMarker?.showInfoWindow()
        } else {
            replayMarker?.hideInfoWindow()
        }
    }

    /**
     * Each timer method passes its arguments unchanged to the delegate.
     */
    override fun setupCountdownTimer(
        millsInFuture: Long,
        countdownInterval: Long,
        onTick: ((Long) -> Unit)?,
        onFinish: () -> Unit
    ) {
        delegate.setupCountdownTimer(millsInFuture, countdownInterval, onTick, onFinish)
    }

    override fun setupTimer(type: TimerType, onFinish: () -> Unit) {
        delegate.setupTimer(type, onFinish)
    }

    override fun startTimer() {
        delegate.startTimer()
    }

    override fun stopTimer() {
        delegate.stopTimer()
    }

    override fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long) {
        delegate.updateTimerIntervals(millisInFuture, countdownInterval)
    }
}
