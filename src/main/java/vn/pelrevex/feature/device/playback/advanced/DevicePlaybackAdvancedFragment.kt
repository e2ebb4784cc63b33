/*
 * Replays a device's recorded track for a chosen date range on a map, with a bottom sheet that
 * shows the current point and a seekbar-driven replay control. Once the map is ready, onMapReady
 * binds the map-dependent view-model flows, prepares the countdown timer and calls
 * loadHistoryTrack. Its result returns through handlePlaybackResult and drawPolylineAndMarkers,
 * which fill routes, points and stopRoutes and draw the grey full-track polyline. Playback follows
 * the view model's isPlaying flow: handlePlayState starts or stops the timer, and each tick runs
 * drawReplayPolyline to draw the point at currentReplayIndex and advance it. Seeking, reloading
 * and clearing all reset the shared replay state, and the drawing code relies on mMap having been
 * set in onMapReady.
 */
package vn.pelrevex.feature.device.playback.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.roundToInt
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.common.views.replay.PlaybackSummaryDialogView
import vn.pelrevex.common.views.replay.ReplayControlView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.PlaybackSummary
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackAdvancedBinding
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.device.playback.PlaybackSetting

/**
 * mMap, mapIsReady, moveMap and the timer calls used below are not declared in this class; they
 * come from the supertypes and the delegated handlers listed here.
 */
@AndroidEntryPoint
class DevicePlaybackAdvancedFragment :
    Hilt_DevicePlaybackAdvancedFragment<FragmentDevicePlaybackAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    ReplayControlView.ClickListener,
    MapControlPlaybackView.EventListener,
    DateTimePickerView.ClickListener {

    private val args: DevicePlaybackAdvancedFragmentArgs by navArgs()

    private val viewModel: DevicePlaybackAdvancedViewModel by OverridableLazy(viewModels())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevicePlaybackAdvancedBinding
        get() = FragmentDevicePlaybackAdvancedBinding::inflate

    /**
     * Passed unchanged as the first argument to both setupCountdownTimer and updateTimerIntervals;
     * only the tick length follows the replay speed.
     */
    private val TIMER_REPLAY_INTERVAL = 10000L

    /**
     * Empty until onViewCreated copies it from the navigation arguments; both the device fetch and
     * every playback request use it.
     */
    private var deviceId: String = ""

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * All routes of the current result, flattened in order from its route groups; cleared on every
     * reload.
     */
    private val routes: MutableList<DeviceRoute> = mutableListOf()

    /**
     * Drawable track points in replay order; an index into this list is both the replay position
     * and the seekbar value.
     */
    private val points: MutableList<DevicePoint> = mutableListOf()

    /**
     * Departure and destination markers; unlike stopMarkers, these ignore the show-stop setting.
     */
    private val terminalMarkers = mutableListOf<Marker>()

    /**
     * Intermediate parking markers only, whose visibility follows setting.isShowStop.
     */
    private val stopMarkers = mutableListOf<Marker>()
    /**
     * Real stop routes plus the synthesized start and end stops; the first entry becomes the
     * departure marker and the last entry the destination.
     */
    private val stopRoutes: MutableList<DeviceRoute> = mutableListOf()
    /**
     * Path of the whole grey track, recreated at the start of drawPolylineAndMarkers and filled by
     * savePoint.
     */
    private var polylineOptions: PolylineOptions = PolylineOptions()
    /**
     * Bounds of every saved point; build() is only called once points exist, because building with
     * nothing included throws.
     */
    private var polylineBoundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Latest device from the view model, passed to the replay marker and the bottom sheet for its
     * icon; it may still be null when they are drawn.
     */
    var device: Device? = null
    /**
     * Positions already replayed; the last one is the start of the next replay segment.
     */
    private val replayPoints: MutableList<LatLng> = mutableListOf()
    /**
     * Two-point segments drawn during replay, kept so that seeking, resetting or clearing can
     * remove them.
     */
    private val replayPolylineList = mutableListOf<Polyline>()
    private var replayMarkerOptions: MarkerOptions? = null
    /**
     * The single moving replay marker; the old one is removed before each new one is added.
     */
    private var replayMarker: Marker? = null

    private var currentSpeed: Int = 1
    /**
     * Index in points of the next point to draw; reaching points.size means the replay has
     * finished.
     */
    private var currentReplayIndex: Int = 0

    private var playbackDevice: PlaybackDevice? = null
    /**
     * Null until a result arrives; while null, the summary dialog is not shown.
     */
    private var playbackSummary: PlaybackSummary? = null

    /**
     * Replaced from the view model's playbackSetting flow and flipped in place by the show-stop
     * button.
     */
    private var setting: PlaybackSetting = PlaybackSetting() // by default

    /**
     * One builder serves both the date dialog and the summary dialog; each use sets a new view and
     * positive button before show().
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private var polyline: Polyline? = null

    /**
     * The bottom sheet is set up before the map is requested; getMapAsync later calls onMapReady,
     * which starts all map work.
     */
    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setupBottomSheet()
        setSnackbarParentView(binding.contextView)
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back press pops the navigation stack, the same as the top bar's navigation icon.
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

    /**
     * Only flows that need no map are bound here; the map-dependent ones wait for
     * setupMapObservers in onMapReady.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(viewLifecycleOwner, toaster, lifecycleScope)
        viewModel.showLoading.bindTo(viewLifecycleOwner, this::showLoading, lifecycleScope)
        viewModel.snackbarMessageId.bindTo(viewLifecycleOwner, this::showSnackbar, lifecycleScope)
        viewModel.device.bindTo(viewLifecycleOwner, this::handleDeviceSuccess, lifecycleScope)
    }

    /**
     * Stops ticking while in the background; the view model's play state is left as it is.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "found args ${args.deviceId} - ${args.deviceName}")
        deviceId = args.deviceId
        binding.topAppBar.setTitle(args.deviceName)
        // Shows the default setting until the view model emits its own through
        // handlePlaybackSetting.
        binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        currentSpeed = binding.replayControlView.getCurrentPlaySpeed()
        // Only the device is fetched here, for its icon; the playback request waits for the map.
        viewModel.fetchTrackingOne(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.state = STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
                // 1f.roundToInt() is 1, so h is the sheet height times the slide offset; a 600 px
                // sheet at offset 0.5 gives h = 300.
                val h = bottomSheet.height.toFloat() * slideOffset * 1f.roundToInt()
                LogHelper.logDebug(javaClass, "onSlide h=${bottomSheet.height.toFloat()}, offset=$h")
                // Only while dragging or settling, the map's bottom padding follows the sheet.
                // Re-applying the same camera position keeps its target centred in the reduced
                // visible area.
                when (bottomSheetBehavior.state) {
                    STATE_SETTLING, STATE_DRAGGING -> {
                        LogHelper.logDebug(javaClass, "moveMap with hOffset: $h")
                        val defaultZoom = mMap.cameraPosition
                        mMap.setPadding(0, 0, 0, (1f * h).roundToInt())
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(defaultZoom))
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun setupCountdownTimer() {
        // The tick length comes from the replay control's current speed, and each tick advances
        // the replay by one point.
        val tick = binding.replayControlView.getReplaySpeedDurationMillis()
        LogHelper.logDebug(javaClass, "timer setupCountdownTimer with tick: $tick")
        // onFinish restarts the timer, so the replay runs on until drawReplayPolyline turns
        // playing off through the view model.
        setupCountdownTimer(TIMER_REPLAY_INTERVAL, tick, onTick = { millis ->
            LogHelper.logDebug(javaClass, "timer onTick: $millis")
            drawReplayPolyline()
        }, onFinish = {
            startTimer()
        })
    }

    /**
     * Called from onMapReady once mMap is set, because these handlers draw on the map or clear it.
     */
    private fun setupMapObservers() {
        viewModel.geocodeAddress.bindTo(viewLifecycleOwner, ::handleGeocodingAddress, lifecycleScope)
        viewModel.mapLayer.bindTo(viewLifecycleOwner, ::handleMapLayer, lifecycleScope)
        viewModel.mapShowTraffic.bindTo(viewLifecycleOwner, ::handleMapTraffic, lifecycleScope)

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        // Null results are dropped; each non-null result replaces everything drawn before.
        viewModel.playbackResult.bindTo(
            viewLifecycleOwner,
            { it?.let(::handlePlaybackResult) },
            lifecycleScope
        )

        viewModel.isPlaying.bindTo(viewLifecycleOwner, ::handlePlayState, lifecycleScope)
        viewModel.playbackSetting.bindTo(
            viewLifecycleOwner,
            ::handlePlaybackSetting,
            lifecycleScope
        )
    }

    /**
     * A null setting keeps the current one; otherwise the setting is stored and the control
     * buttons are refreshed.
     */
    internal fun handlePlaybackSetting(setting: PlaybackSetting?) {
        LogHelper.logDebug(javaClass, "handlePlaybackSetting: $setting")
        setting?.let {
            this.setting = setting
            binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        }
    }

    private fun showDateTimeMaterialDialog() {
        // The dialog starts from the range already in the picker.
        val calendarRange = binding.dateTimePickerView.getCalendarRange()
        val view = DateTimePickerDialogFormView(requireContext(), childFragmentManager).apply {
            this.setCalendarRange(calendarRange)
        }

        // On OK, a non-null range is written to the picker and the track reloads at once; a null
        // range changes nothing. Cancel only dismisses.
        materialAlertDialogBuilder.setView(view)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                view.getCalendarRange()?.let { data ->
                    binding.dateTimePickerView.setCurrentDate(from = data.start, to = data.end)
                    loadHistoryTrack()
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Reacts to the view model's play flag; with no points the flag is ignored and the control
     * keeps its look.
     */
    internal fun handlePlayState(isPlaying: Boolean) {
        LogHelper.logDebug(javaClass, "handlePlayState $isPlaying, isEmpty: ${points.isEmpty()}")
        if (points.isEmpty()) {
            return
        }

        // A finished replay is rewound, so pressing play again replays the track from the
        // beginning.
        if (currentReplayIndex >= points.size) {
            resetPlayControlState()
        }

        binding.replayControlView.updatePlayState(isPlaying)

        if (isPlaying) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * One timer tick: draws points[currentReplayIndex], links it to the previously replayed
     * position and advances the index.
     */
    private fun drawReplayPolyline() {
        LogHelper.logDebug(javaClass, "drawReplayPolyline $currentReplayIndex")
        val totalPoints = points.size
        // With zero or one point there is nothing to animate, so the seekbar is set to the count,
        // play stops and the summary opens.
        if (totalPoints < 2) {
            LogHelper.logDebug(javaClass, "updateSeekbarProgress: $totalPoints")
            binding.replayControlView.updateSeekbarProgress(totalPoints)
            binding.replayControlView.updateSeekbarMaxValue(totalPoints)
            viewModel.setPlayState(false)
            showPlaybackSummaryDialog()
            return
        }
        // Past the last point the replay ends the same way; the next play rewinds it in
        // handlePlayState.
        if (currentReplayIndex >= totalPoints) {
            viewModel.setPlayState(false)
            showPlaybackSummaryDialog()
            return
        }

        val currentPoint = points[currentReplayIndex]
        val currentLatLng = MapUtility.getLatLng(currentPoint.lat, currentPoint.lng)

        // Null on the first step after a reset or reload, so that step draws only the marker and
        // no segment.
        val previousLatLng = replayPoints.lastOrNull()

        // Draw marker points
        currentLatLng?.let { latLng ->
            val playbackPoint = PlaybackPoint(currentPoint, false, null)
            replayPoints.add(latLng)
            replayMarker?.remove()
            // Example: at index 1 the previous position is point 0's, so a segment from point 0 to
            // point 1 is added.
            createReplayLineSegment(previousLatLng, latLng)

            val position = MapUtility.getLatLng(currentPoint.lat, currentPoint.lng)
            // The icon is rotated by the point's direction, or by 0 when it has none.
            val rotate = playbackPoint.location?.direction ?: 0
            if (position != null) {
                val markerOptions =
                    MapUtility.createMarkerReplay(requireContext(), position, rotate, device)
                replayMarkerOptions = markerOptions
                replayMarker = mMap.addMarker(markerOptions)
                replayMarker?.let { marker ->
                    marker.tag = playbackPoint
                    keepMarkerOnVisibleRegion(marker.position)
                }
            }
        }

        // Progress shows the index just drawn, and the increment makes the next tick draw the
        // following point. The bottom sheet is updated even when the point had no valid position.
        binding.replayControlView.updateSeekbarProgress(currentReplayIndex)
        currentReplayIndex += 1

        // update UI
        binding.bottomSheet.updateUI(currentPoint, device, playbackDevice)
    }

    /**
     * Each replay step gets its own two-point polyline at z-index 2, drawn above the grey full
     * track at z-index 1. Without a previous point nothing is drawn.
     */
    private fun createReplayLineSegment(previousPoint: LatLng?, newPoint: LatLng) {
        previousPoint ?: return
        val color =
            ContextCompat.getColor(requireContext(), R.color.colorCarStop)

        val polylineOptions = PolylineOptions().apply {
            color(color)
            width(Constants.POLYLINE_REPLAY_WIDTH)
            zIndex(2F)
            addAll(listOf(previousPoint, newPoint))
        }

        val segPolyline = mMap.addPolyline(polylineOptions)
        replayPolylineList.add(segPolyline)
    }

    /**
     * Fits the camera to the whole track only when it has at least two points; a single point
     * leaves the camera alone, and no points shows a toast.
     */
    private fun handleFitBound() {
        if (!mapIsReady) return
        if (points.isEmpty()) {
            val message = resources.getString(R.string.common_no_data)
            ToastHelper.showToastMessageCenter(requireContext(), message)
        } else {
            val totalPoints = points.size
            if (totalPoints > 1) {
                val bounds = polylineBoundBuilder.build()
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Rewinds the replay by resetting the index to 0 and removing the replayed segments. The
     * seekbar is set to its maximum here and moves back to 0 on the first tick; the replay marker
     * stays until the next draw removes it.
     */
    private fun resetPlayControlState() {
        currentReplayIndex = 0
        replayPoints.clear()
        replayPolylineList.forEach { it.remove() }
        replayPolylineList.clear()
        val totalPoints = points.size
        binding.replayControlView.updateSeekbarMaxValue(totalPoints)
        binding.replayControlView.updateSeekbarProgress(totalPoints)
    }

    /**
     * Seeking always stops playback first; a position at or past the end is then ignored.
     */
    private fun handleSeekbarChanged(position: Int) {
        viewModel.setPlayState(false)
        if (position >= points.size) return

        // The replay restarts from this point with segments removed and only the marker drawn. The
        // next tick draws this same point again before moving on.
        currentReplayIndex = position
        val currentPoint = points[position]
        replayPoints.clear()
        replayMarker?.remove()
        replayPolylineList.forEach { it.remove() }
        replayPolylineList.clear()

        // draw marker
        val playbackPoint = PlaybackPoint(currentPoint, false, null)
        // Draw marker points
        val location = MapUtility.getLatLng(currentPoint.lat, currentPoint.lng)
        val rotate = playbackPoint.location?.direction ?: 0
        if (location != null) {
            val markerOptions =
                MapUtility.createMarkerReplay(
                    requireContext(),
                    location,
                    rotate,
                    device
                )
            replayMarkerOptions = markerOptions
            replayMarker = mMap.addMarker(markerOptions)
            replayMarker?.let { marker ->
                marker.tag = playbackPoint
                keepMarkerOnVisibleRegion(marker.position)
            }
            // Stored as the start of the next replay segment. The address is looked up when
            // seeking, but not on replay ticks.
            replayPoints.add(location)
            viewModel.getAddress(location)
        }


        // update UI
        binding.bottomSheet.updateUI(currentPoint, device, playbackDevice)
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    /**
     * mapIsReady is set before loadHistoryTrack, which returns early without it. The observers and
     * timer are set up here rather than earlier because they draw on mMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true
        // disable rotate
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        setupMapObservers()
        setupCountdownTimer()
        LogHelper.logDebug(javaClass, "move map to device's location")
        getLocationPermission()
        getDeviceLocation()
        loadHistoryTrack()
    }

    /**
     * While playing, clicks are swallowed. Otherwise the camera pans to the marker and its address
     * is looked up; returning true consumes the click, so the map's default marker handling does
     * not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (viewModel.isPlaying.value) {
            return true
        }
        val cameraUpdate = CameraUpdateFactory.newLatLng(marker.position)
        mMap.animateCamera(cameraUpdate)
        viewModel.getAddress(location = marker.position)
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        super.onMapClick(latLng)
    }

    override fun onCameraIdle() {
    }

    /**
     * mMap.clear() already takes every marker and polyline off the map; the lists are emptied so
     * later removals and toggles act only on the next result. It needs the map, and its callers
     * run only after onMapReady.
     */
    private fun clearAllResult() {
        mMap.clear()
        routes.clear()
        points.clear()
        stopRoutes.clear()
        stopMarkers.forEach {
            it.remove()
        }
        stopMarkers.clear()
        terminalMarkers.forEach {
            it.remove()
        }
        terminalMarkers.clear()
        replayPoints.clear()
        replayPolylineList.forEach { it.remove() }
        replayPolylineList.clear()
        currentReplayIndex = 0
        binding.replayControlView.resetUI()
        binding.bottomSheet.resetUI()
    }

    /**
     * Reloads for the picker's range: stops a running replay, wipes the old drawing and asks the
     * view model, whose answer arrives through playbackResult into handlePlaybackResult.
     */
    private fun loadHistoryTrack() {
        if (!mapIsReady) {
            return
        }
        // togglePlayState flips the flag to false, which stops the timer through handlePlayState.
        if (viewModel.isPlaying.value) {
            viewModel.togglePlayState()
        }
        clearAllResult()
        val range = binding.dateTimePickerView.getCurrentDateFromStr() to binding.dateTimePickerView.getCurrentDateToStr()
        LogHelper.logDebug( "loading playback from: ${range.first} , to: ${range.second}")

        viewModel.getPlayback(deviceId, range.first, range.second)
    }

    /**
     * Clears again, so a result that arrives without a preceding load still starts from an empty
     * state. An empty result shows a no-data toast and recentres on the device.
     */
    internal fun handlePlaybackResult(result: PlaybackResult) {
        LogHelper.logDebug(javaClass, "handlePlaybackResult $result")
        clearAllResult()
        this.playbackDevice = result.device
        this.playbackSummary = result.summary
        result.routes.orEmpty().forEach {
            routes.addAll(it.routes)
        }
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
     * Builds the track and markers from routes; any failure inside is passed to SentryHelper
     * instead of propagating.
     */
    private fun drawPolylineAndMarkers() {
        if (!mapIsReady) return
        runCatching {
            polylineBoundBuilder = LatLngBounds.builder()
            polylineOptions = PolylineOptions().apply {
                startCap(RoundCap())
                endCap(RoundCap())
                val color =
                    ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
                color(color)
                width(8f)
                zIndex(1f)
            }
            // draw start point
            val firstRoute = routes.first()
            // A synthetic stop at the first route's start makes stopRoutes[0] the departure point.
            if (!firstRoute.isStopRoute()) {
                // first route is not a stop
                val stopRoute = DeviceRoute(
                    "stop",
                    emptyList(),
                    firstRoute.start,
                    firstRoute.start,
                    null,
                    null
                )
                stopRoutes.add(stopRoute)
            }

            // collect polyline points
            var traveledDistance = 0.0
            // The running total is written back into each saved point's distance; for example,
            // point distances 1.2 and 0.8 become 1.2 and 2.0.
            routes.forEachIndexed { index, route ->
                when {
                    // A movement route with positive distance contributes all its points, and one
                    // without distance only its end. A stop adds its end and joins stopRoutes, and
                    // routes matching none add nothing.
                    route.isMovementRoute() && (route.distance ?: 0.0) > 0.0 -> {
                        // draw polylines
                        route.points.onEach { point ->
                            traveledDistance += point.distance ?: 0.0
                            point.distance = traveledDistance
                            savePoint(point)
                        }
                    }
                    route.isMovementRoute() -> {
                        // Handle missing points
                        // In case routes did not have points detail
                        route.end?.let { endPoint ->
                            traveledDistance += endPoint.distance ?: 0.0
                            endPoint.distance = traveledDistance
                            savePoint(endPoint)
                        }
                    }
                    route.isStopRoute() -> {
                        stopRoutes.add(route)

                        route.end?.let { endPoint ->
                            traveledDistance += endPoint.distance ?: 0.0
                            endPoint.distance = traveledDistance
                            savePoint(endPoint)
                        }
                    }
                }
            }

            // draw end points
            val lastRoute = routes.last()
            // A track ending in movement or lost signal gets a synthetic stop at its end, so the
            // last stopRoutes entry is the destination. Example: move, stop, move gives start,
            // stop, end, drawn as departure, parking and destination markers.
            if (lastRoute.isMovementRoute() || lastRoute.isLostSignalRoute()) {
                val stopRoute =
                    DeviceRoute(
                        "stop",
                        emptyList(),
                        lastRoute.end,
                        lastRoute.end,
                        null,
                        null
                    )
                stopRoutes.add(stopRoute)
            }

            // Added once, after all points are in polylineOptions.
            polyline = mMap.addPolyline(polylineOptions)
            drawStopMarkers()

            val totalPoints = points.size
            binding.bottomSheet.updateEmptyView(totalPoints == 0)
            LogHelper.logDebug(javaClass, "Total Points: $totalPoints")
            // Bounds are fitted only for more than two points. With one or two points, the camera
            // just centres on the first.
            if (totalPoints > 2) {
                val bounds = polylineBoundBuilder.build()
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cameraUpdate)

                binding.replayControlView.updateSeekbarMaxValue(totalPoints)
            } else { // if total points <= 2
                if (totalPoints >= 1) { // 1 or 2 points
                    binding.replayControlView.updateSeekbarMaxValue(totalPoints)
                    val point = points.first()
                    MapUtility.getLatLng(point.lat, point.lng)?.let {
                        moveMap(it)
                    }
                } else { // point = 0
                    val message = resources.getString(R.string.common_no_data)
                    ToastHelper.showToastMessageCenter(requireContext(), message)

                    getDeviceLocation()
                }
            }
            // The first point is shown in the expanded sheet and its address is requested.
            if (totalPoints > 0) {
                val point = points.first()
                LogHelper.logDebug(javaClass, "showFirstPoint $point")

                binding.bottomSheet.updateUI(point, device, playbackDevice)
                bottomSheetBehavior.state = STATE_EXPANDED

                val location = MapUtility.getLatLng(point.lat, point.lng)
                location?.let {
                    viewModel.getAddress(location = it)
                }
            }
        }.onFailure {
            SentryHelper.capture(it)
        }
    }

    /**
     * Points without a valid position are skipped entirely, which keeps points, the track polyline
     * and the bounds in step.
     */
    private fun savePoint(devicePoint: DevicePoint) {
        val location = MapUtility.getLatLng(devicePoint.lat, devicePoint.lng) ?: return
        points.add(devicePoint)
        polylineOptions.add(location)
        polylineBoundBuilder.include(location)
    }

    /**
     * Index 0 becomes the departure marker, the last index the destination and the rest parking
     * markers. With a single entry only the departure is drawn, because index 0 matches first; an
     * entry without a valid start draws nothing but keeps its index.
     */
    private fun drawStopMarkers() {
        if (!mapIsReady) return
        val stopTotal = stopRoutes.size
        stopRoutes.forEachIndexed { index, deviceRoute ->
            val start = deviceRoute.start
            val location = MapUtility.getLatLng(start?.lat, start?.lng)
            location?.let {
                when (index) {
                    // draw start
                    0 -> {
                        val markerOptions =
                            MapUtility.createMarkerDeparture(requireContext(), it)
                        val marker = mMap.addMarker(markerOptions)
                        marker?.tag = PlaybackPoint(null, true, deviceRoute)
                        marker?.let(terminalMarkers::add)
                    }
                    // draw end
                    stopTotal - 1 -> {
                        val markerOptions =
                            MapUtility.createMakerDestination(requireContext(), it)
                        val marker = mMap.addMarker(markerOptions)
                        marker?.tag = PlaybackPoint(null, true, deviceRoute)
                        marker?.let(terminalMarkers::add)
                    }
                    // draw stops
                    else -> {
                        val markerOptions =
                            MapUtility.createMarkerParking(requireContext(), it)
                        val marker = mMap.addMarker(markerOptions)
                        // Parking markers start shown or hidden according to the current setting.
                        marker?.isVisible = setting.isShowStop
                        marker?.let(stopMarkers::add)
                        marker?.tag = PlaybackPoint(null, true, deviceRoute)
                    }
                }
            }
        }
    }

    // region ReplayControlView.ClickListener

    override fun onPlayPauseButtonClick() {
        viewModel.togglePlayState()
    }

    /**
     * Changing the speed stops the replay and retimes the ticks; play must be pressed again to
     * continue from the current index.
     */
    override fun onSpeedChanged(speed: Int) {
        stopTimer()
        val newTick = binding.replayControlView.getReplaySpeedDurationMillis()
        LogHelper.logDebug(javaClass, "timer onSpeedChanged newTick = $newTick")
        viewModel.setPlayState(false)
        updateTimerIntervals(TIMER_REPLAY_INTERVAL, newTick)
    }

    override fun onSeekbarChanged(progress: Int) {
        handleSeekbarChanged(progress)
    }

    // endregion

    override fun onSearchButtonClick() {
        loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    /**
     * A date change in the picker reloads the track immediately.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange $dateFrom - $dateTo")
        loadHistoryTrack()
    }

    /**
     * Without a summary, no dialog is shown.
     */
    private fun showPlaybackSummaryDialog() {
        val summary = playbackSummary ?: return
        val view = PlaybackSummaryDialogView(requireContext(), summary)
        materialAlertDialogBuilder.setView(view)
            .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    override fun onShowInfoButtonClicked() {
        playbackSummary?.let {
            showPlaybackSummaryDialog()
        }
    }

    /**
     * Flips the flag, applies it to the existing parking markers at once and hands the new setting
     * to the view model.
     */
    override fun onShowStopButtonClicked() {
        setting.isShowStop = !setting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $setting")
        toggleStopMarkers(setting.isShowStop)
        viewModel.updatePlaybackSetting(setting)
    }

    /**
     * Acts only on the parking markers of the current result; the departure and destination
     * markers stay visible.
     */
    private fun toggleStopMarkers(isShow: Boolean) {
        // Show or hide all stop markers
        stopMarkers.forEach {
            it.isVisible = isShow
        }
    }

    //region View-model bindings
    /** A null device keeps the previous device and icon. */
    private fun handleDeviceSuccess(item: Device?) {
        item ?: return
        // The new device sets the icon of replay markers drawn from now on.
        device = item
        binding.bottomSheet.updateDeviceIcon(item)
    }

    /** Empty and "N/A" addresses are skipped, so the sheet keeps its last address. */
    private fun handleGeocodingAddress(address: String) {
        if (address.isNotEmpty() && address != "N/A") {
            binding.bottomSheet.updateAddress(address)
        }
    }

    //endregion
}
