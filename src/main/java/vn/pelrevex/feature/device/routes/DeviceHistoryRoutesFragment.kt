/*
 * Shows a device's travel history for a chosen time range, both on a Google map and as a list of
 * routes. Arguments give the device id and name; the map is requested asynchronously, and once it
 * is ready the map-dependent observers are bound and the first history load is sent. Each playback
 * result is flattened into index-keyed routes, which feed one shared polyline, the terminal and
 * stop markers, and the list. Address lookups for stop routes then run in a chain of batches
 * through the geocode observer. The route collections, marker lists and polyline builders are one
 * drawing state, and all of them are reset together before every load.
 */
package vn.pelrevex.feature.device.routes

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.RouteType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceHistoryRoutesBinding
import vn.pelrevex.feature.device.playback.PlaybackSetting
import vn.pelrevex.feature.device.routes.adapter.RouteListAdapter
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Acts as the listener for the playback controls, the route list and the date picker, and passes
 * its map-handler behaviour to a BaseMapHandlerImpl instance.
 */
@AndroidEntryPoint

class DeviceHistoryRoutesFragment :
    Hilt_DeviceHistoryRoutesFragment<FragmentDeviceHistoryRoutesBinding>(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapControlPlaybackView.EventListener,
    RouteListAdapter.EventListener,
    DateTimePickerView.ClickListener {

    /**
     * Hands the base class the generated binding's inflate function, which it uses to create the
     * view binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceHistoryRoutesBinding
        get() = { inflater, container, attach ->
            FragmentDeviceHistoryRoutesBinding.inflate(inflater, container, attach)
        }

    /**
     * Filled by the device observer; its userId goes with every address lookup, and the lookup
     * gets null if the device fetch has not answered yet.
     */
    internal var device: Device? = null
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Holds the device section of the latest playback result; it is replaced on every result.
     */
    private var playbackDevice: PlaybackDevice? = null

    private val args: DeviceHistoryRoutesFragmentArgs by navArgs()
    private val viewModel: DeviceHistoryRoutesViewModel by OverridableLazy(viewModels<DeviceHistoryRoutesViewModel>())
    /**
     * Stays empty until onViewCreated copies it from the navigation arguments; every playback
     * request sends this value.
     */
    private var deviceId: String = ""

    /**
     * Key is the route's position in the list flattened across all days, 0 to n-1. The same key is
     * used in stopRouteHashMap and in geocode keys, so address results can find their route again.
     */
    private val routes: HashMap<Int, DeviceRoute> = HashMap()
    /**
     * Every point that was added to the main polyline, in drawing order; its size decides the
     * empty state and whether the camera is fitted.
     */
    private val points: MutableList<DevicePoint> = ArrayList()
    /**
     * Departure and destination routes derived from the first and last route; drawTerminalMarkers
     * reads them.
     */
    private val terminalRoutes: MutableList<DeviceRoute> = ArrayList()
    private val terminalMarkers: MutableList<Marker> = ArrayList()
    /**
     * Markers are kept so they can be removed on reset and, for stop markers, shown or hidden
     * together.
     */
    private val stopMarkers: MutableList<Marker> = ArrayList()
    private val stopRoutes: MutableList<DeviceRoute> = ArrayList()
    private var polyline: Polyline? = null
    /**
     * Accumulates every valid coordinate of the current result into one line; clearAllResult
     * rebuilds it with run colour, width 8 and zIndex 1.
     */
    private var polylineOptions: PolylineOptions = PolylineOptions()
    private var polylineBoundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()

    /**
     * Highlight for the route picked in the list, drawn at zIndex 2 so it sits above the main
     * line.
     */
    private var selectedPolyline: Polyline? = null
    private var selectedPolylineOptions: PolylineOptions = PolylineOptions()
    private var selectedPolylineBoundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Queue of stop positions still waiting for an address, keyed by route index;
     * loadAddressForStopRoutes drains it five at a time.
     */
    private val stopRouteHashMap: HashMap<Int, LatLng> = HashMap()
    private val routesHashMap: HashMap<Int, DeviceRoute> = HashMap()

    private var adapter: RouteListAdapter = RouteListAdapter()
    private var setting = PlaybackSetting()


    /**
     * Creates the dialog builder once and reuses it for every date dialog. getMapAsync later calls
     * onMapReady, which is where drawing starts.
     */
    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        binding.isLoading = false
        binding.hasItems = true
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupRouteListAdapter()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back press pops the navigation stack for as long as the view lifecycle is active.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.backButtonView.setOnBackButtonClickHandler { navController()?.popBackStack() }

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

        binding.btnFitBound.setOnClickListener { handleFitBound() }

        binding.dateTimePickerView.setClickListener(this)
    }

    /**
     * Binds only observers that do not touch the map; observers that draw on mMap are bound later
     * in setupMapObservers.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::showError)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::showSnackbar)
        viewModel.device.bindTo { device = it }
        viewModel.geocodeBulkResponse.bindTo { it?.result?.let(::handleAddressResult) }
    }

    /**
     * Takes deviceId from the arguments before fetching the device, so the fetch and later
     * playback requests use the same id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "found args ${args.deviceId} - ${args.deviceName}")
        this.deviceId = args.deviceId
        binding.topAppBar.title = args.deviceName
        binding.deviceName.text = args.deviceName
        // fetch device info
        viewModel.fetchTrackingOne(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun setupRouteListAdapter(){
        this.adapter = RouteListAdapter()
        adapter.setListener(this)
        binding.routeList.setNestedScrollingEnabled(false)
        binding.routeList.setAdapter(this.adapter)
    }

    /**
     * Called from onMapReady, so playback results and layer changes, which draw on mMap, are
     * handled only after the map exists.
     */
    private fun setupMapObservers() {
        viewModel.mapLayer.bindTo(::handleMapLayer)
        viewModel.mapShowTraffic.bindTo(::handleMapTraffic)

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        viewModel.playbackResult.bindTo { it?.let(::handlePlaybackResult) }
        viewModel.playbackSetting.bindTo(::handlePlaybackSetting)
    }

    // @EVENT : receive playback setting
    internal fun handlePlaybackSetting(setting: PlaybackSetting?) {
        // A null setting is ignored. The stored setting is the object that the show-info and
        // show-stop buttons flip, and drawStopMarkers reads it when it creates markers.
        LogHelper.logDebug(javaClass, "handlePlaybackSetting: $setting")
        setting?.let {
            this.setting = setting
            binding.playbackControlView.updateUI(it.isShowInfo, it.isShowStop)
        }
    }

    // MARK : - DateTime Picker
    private fun showDateTimeMaterialDialog() {
        // Seeds the dialog with the picker's current range. OK copies the chosen range back and
        // reloads; if the dialog returns no range, nothing changes.
        val calendarRange = binding.dateTimePickerView.getCalendarRange()
        var dateTimePickerView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        dateTimePickerView.setCalendarRange(calendarRange)
        materialAlertDialogBuilder.setView(dateTimePickerView)
            .setPositiveButton(R.string.common_ok) { _: DialogInterface?, _: Int ->
                dateTimePickerView.getCalendarRange()?.let {
                    binding.dateTimePickerView.setCurrentDate(it.start, it.end)
                    loadHistoryTrack()
                }
            }.setNegativeButton(R.string.common_cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .show()
    }

    // Move the camera to the current polyline
    private fun handleFitBound() {
        // More than one point is needed, which also ensures the bounds builder is not empty;
        // LatLngBounds.Builder.build throws when it has no points. A two-point track can be fitted
        // here, although drawPolyline does not fit it automatically.
        if(!mapIsReady) return
        if(points.size > 1) {
            val bound = polylineBoundBuilder.build()
            this.fitBound(mMap, bound)
        }
    }

    /**
     * Registered as the camera-idle listener in onMapReady; it does nothing.
     */
    override fun onCameraIdle() {
    }

    // @EVENT : is loading
    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    /**
     * mMap and mapIsReady are set before anything that checks them, and loadHistoryTrack runs
     * last, so its early return no longer applies.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        this.mapIsReady = true

        // Disable Rotate
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)

//      Map Click Event
        mMap.setOnMapClickListener(this)

        // Setup Map Event
        mMap.setOnCameraIdleListener(this)

        // Set up map observers to be set when mMap is initialized
        setupMapObservers()

        LogHelper.logDebug(javaClass, "move map to device's location")
        this.getLocationPermission()
        this.getDeviceLocation()

        loadHistoryTrack()
    }

    /**
     * Returning true consumes the click, so the map's default handling is skipped and this method
     * shows the info window and pans. The info window is drawn by PlaybackInfoWindowAdapter from
     * the marker's PlaybackPoint tag.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        val pos = CameraUpdateFactory.newLatLng(marker.position)
        mMap.animateCamera(pos)
        return true
    }

    override fun onMapClick(p0: LatLng) {
        super.onMapClick(p0)
    }

    // MARK : - Reset
    private fun clearAllResult(){
        // Clean All Objects
        mMap.clear()
        // Clear Array
        routes.clear()
        // Part of the reset run before each load and each result: mMap.clear removes every
        // overlay, including any highlight. The collections empty, the bounds builder starts over,
        // and the line options are rebuilt, so points from one result never mix with the next. It
        // needs mMap, and both callers reach it only after the map is ready.
        routesHashMap.clear()
        stopRouteHashMap.clear()
        points.clear()
        terminalRoutes.clear()
        stopRoutes.clear()
        for(marker in stopMarkers) {
            marker.remove()
        }
        stopMarkers.clear()
        for(marker in terminalMarkers){
            marker.remove()
        }
        terminalMarkers.clear()
        // Reset Bound
        this.polylineBoundBuilder = LatLngBounds.builder()
        polylineOptions = PolylineOptions()
        polylineOptions.color(ContextCompat.getColor(requireContext(), R.color.colorCarRun))
        polylineOptions.width(8f)
        polylineOptions.zIndex(1f)
        binding.summaryView.resetUI()
    }

    // MARK : - Playback
    // @EVENT : User Load Track From Search Button
    private fun loadHistoryTrack() {
        // Returns silently while the map is not ready; onMapReady calls it again. Clearing before
        // the request makes the old track disappear while the new one loads.
        if(!mapIsReady) return
        // reset all data
        clearAllResult()

        // get from and to date
        val from = binding.dateTimePickerView.getCurrentDateFromStr()
        val to = binding.dateTimePickerView.getCurrentDateToStr()
        LogHelper.logDebug("loading playback from: $from , to: $to")
        // call api to load data
        viewModel.getPlayback(deviceId, from, to)
    }

    // @EVENT : LOAD TRACK
    internal fun handlePlaybackResult(result: PlaybackResult) {
        // The view is cleared again here so drawing starts from an empty state, whatever happened
        // after the request.
        LogHelper.logDebug(javaClass, "handlePlaybackResult $result")

        clearAllResult()

        // update summary
        result.summary?.let {
            binding.summaryView.updateUI(it)
        }

        // get playback device
        playbackDevice = result.device
        // update route list
        val routes = result.routes ?: emptyList()

        // get stop array
        var stopIndex = 0


        // Concatenates each day's routes so that indexes run across days. For example, days with 3
        // and 2 routes give keys 0 to 4, with 0 as the departure and 4 as the destination.
        var todayRoutes: MutableList<DeviceRoute> = mutableListOf()
        for(day in routes){
            todayRoutes.addAll(day.routes)
        }

        for (item_route in todayRoutes.withIndex()){
            this.routes[item_route.index] = item_route.value
        }

        val routeSize = this.routes.size
        // Generate Route Type
        for(route in this.routes.values.withIndex()) {
            val index = route.index
            route.value.routeIndex = index
            val type = route.value.parseRouteType()

            if (index == 0) {
                route.value.isDeparture = true
                if(route.value.isStopRoute()){
                    stopIndex += 1
                    route.value.stopIndex = stopIndex
                } else {
                    LogHelper.logDebug(javaClass, "found FIRST Route is not STOP")
                }
                val departure = route.value.createDepartureRoute()
                terminalRoutes.add(departure)

            } else if(index == routeSize-1){
                route.value.isDestination = true
                if(route.value.isStopRoute()){
                    stopIndex += 1
                    route.value.stopIndex = stopIndex
                } else {
                    LogHelper.logDebug(javaClass, "found LAST Route is not STOP")
                }
                val destination = route.value.createDestinationRoute()
                terminalRoutes.add(destination)

            } else if (type == RouteType.STOP) {
                stopIndex += 1
                route.value.stopIndex = stopIndex
                stopRoutes.add(route.value)
            } else if (type == RouteType.ROUTE) {

            }

            // adding points to routes
            addPointForRoute(route.value)

            // Every stop is queued for an address, the first and last included, under its route
            // index.
            if (type == RouteType.STOP){
                route.value.start?.let {
                    val latlng = MapUtility.getLatLng(it.lat, it.lng)
                    if(latlng != null){
                        stopRouteHashMap[route.index] = latlng
                    }
                }
            }
        }
         // The empty state follows the valid points, not the route count: routes with no valid
         // coordinates still count as empty.
         binding.hasItems = !points.isEmpty()


        // With no points the camera goes to the device's location and nothing is drawn. Otherwise
        // address loading starts first and answers later through the observer, while drawing goes
        // ahead.
        if(points.isEmpty()) {
            this.getDeviceLocation()
        } else {
            // download address for STOP routes
            this.loadAddressForStopRoutes()
            // draw markers
            drawTerminalMarkers()
            // draw stop markers
            drawStopMarkers()
            // draw polylines
            drawPolyline()
            // update list
            adapter.updateList(this.routes.values.toList())
        }
    }

    /**
     * A STOP adds one point, its start; a ROUTE adds all its points; any other type adds none.
     * Coordinates that getLatLng rejects are skipped in all three targets, so points, the line and
     * the bounds stay in step.
     */
    private fun addPointForRoute(route: DeviceRoute){
        val type = route.parseRouteType()
        LogHelper.logDebug(javaClass, "addPointForRoute: ${type.name}")
        if (type == RouteType.STOP){
            route.start?.let {
                val latlng = MapUtility.getLatLng(it.lat, it.lng)
                if(latlng != null){
                    polylineOptions.add(latlng)
                    polylineBoundBuilder.include(latlng)
                    points.add(it)
                }
            }
        } else if (type == RouteType.ROUTE) {
            for (point in route.points){
                val latlng = MapUtility.getLatLng(point.lat, point.lng)
                if(latlng != null){
                    polylineOptions.add(latlng)
                    polylineBoundBuilder.include(latlng)
                    points.add(point)
                }
            }
        }
    }

    // Draw Route Lines
    private fun drawPolyline(){
        // The camera is fitted automatically only when there are more than two points;
        // handleFitBound needs just two.
        if(!mapIsReady) return
        this.polyline = mMap.addPolyline(polylineOptions)
        // draw bound
        val totalPoints = points.size
        LogHelper.logDebug(javaClass, "Total Points: $totalPoints")
        if(totalPoints > 2) {
            val bound = polylineBoundBuilder.build()
            this.fitBound(mMap, bound)
        }
    }

    // Draw Terminal markers
    private fun drawTerminalMarkers() {
        // The point is the route's start, or its end if there is no start. A route whose stopIndex
        // is null or 0 gets the departure icon, and any other value gets the destination icon. The
        // choice therefore rests on the stopIndex that createDepartureRoute and
        // createDestinationRoute leave on the derived route.
        LogHelper.logDebug(javaClass, "drawTerminalMarkers: ${terminalRoutes.size}")
        if(!mapIsReady) return
        for (route in terminalRoutes){
            val stopIndex = route.stopIndex ?: 0
            val point = route.start ?: route.end
            val latlng = MapUtility.getLatLng(point?.lat, point?.lng)
            if(latlng != null){
                // add departure
                if (stopIndex == 0) {
                    val marker = mMap.addMarker(
                        MapUtility.createMarkerDeparture(requireContext(), latlng)
                    )
                    if(marker != null) {
                        marker.tag = PlaybackPoint(null, true, route)
                        terminalMarkers.add(marker)
                    }
                    // add destination
                } else {
                    val marker = mMap.addMarker(
                        MapUtility.createMakerDestination(requireContext(), latlng)
                    )
                    if(marker != null) {
                        marker.tag = PlaybackPoint(null, true, route)
                        terminalMarkers.add(marker)
                    }
                }
            }
        }
    }

    // @EVENT: draw stop markers
    private fun drawStopMarkers(){
        // Each marker is labelled with its stop number, or an empty string if there is none.
        // Markers start visible or hidden according to the current setting, so hiding stops still
        // applies after a reload.
        if(!mapIsReady) return
        val size = stopRoutes.size
        LogHelper.logDebug(javaClass, "drawStopMarkers: $size")
        for ((index, route) in stopRoutes.withIndex()){
            val stopIndex = route.stopIndex?.toString() ?: ""
            val point = route.start ?: route.end
            val latlng = MapUtility.getLatLng(point?.lat, point?.lng)
            if(latlng != null){
                val marker = mMap.addMarker(
                    MapUtility.createMarkerPoint(requireContext(), latlng, stopIndex)
                )
                marker?.isVisible = this.setting.isShowStop
                if(marker != null) {
                    stopMarkers.add(marker)
                    marker.tag = PlaybackPoint(null, true, route)
                }
            }
        }
    }

    // @EVENT : Load Address for Stop Routes
    private fun loadAddressForStopRoutes(){
        // For example, 12 queued stops go out as batches of 5, 5 and 2, and the chain stops once
        // the map is empty. The keys are taken in HashMap iteration order.
        LogHelper.logDebug(javaClass, "loadAddressForStopRoutes: ${stopRouteHashMap.size}")
        if(!stopRouteHashMap.isEmpty()) {
            val items = HashMap<Int, LatLng>()
            // Addresses are requested at most five at a time. Each key leaves the map as it is
            // sent, and handleAddressResult calls back here, so batches continue until the map is
            // empty.
            val keys = stopRouteHashMap.keys.toList().take(5)
            LogHelper.logDebug(javaClass, "loadAddressForStopRoutes keys: $keys")
            for(key in keys){
                stopRouteHashMap.remove(key)?.let {
                    items[key] = it
                }
            }
            //  Load Top 5 Addresses for the Stop Route is not LOADED
            if (!items.isEmpty()) {
                // Call Bulk Geocode
                viewModel.loadBulkAddress(items, userId = device?.userId)
            }
        }
    }

    /**
     * Each parsed key is a route index, and the address is written into that route's start point,
     * which the list shows. A response whose result is null never reaches here, because the
     * observer uses ?.let, so no further batch is sent and the remaining stops keep no address.
     */
    internal fun handleAddressResult(items: List<GeocodeBulkItem>) {
        LogHelper.logDebug(javaClass, "handleAddressResult: ${items.size}")
        // update address to stop route
        items.forEach {
            // save address into HashMap
            val key = it.key.toIntOrNull()
            // A key missing from a response, or returned in a form that does not parse as an Int,
            // leaves its route without an address; it is not sent again.
            if(key != null) {
                stopRouteHashMap.remove(key)
                // The key left the map when it was sent, so this remove is a no-op for the batch
                // just answered. A blank address leaves the route with its previous address.
                if(it.address.isNotEmpty()){
                    this.routes[key]?.start?.address = it.address
                }
            }
        }
        // update list
        adapter.updateList(routes.values.toList())

        // load more address
        loadAddressForStopRoutes()
    }

    // @EVENT : DateTimePickerView.ClickListener
    override fun onSearchButtonClick() {
        // Reloads using the range currently shown in the picker.
        loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    // @EVENT : when selected date changed
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        // Any change of date range reloads at once.
        LogHelper.logDebug(javaClass, "onSelectedDateChange $dateFrom - $dateTo")
        loadHistoryTrack()
    }

    override fun onShowInfoButtonClicked() {
        // Flips the flag on the stored setting object itself before sending it. Only
        // handlePlaybackSetting updates the control view.
        val setting = this.setting
        setting.isShowInfo = !setting.isShowInfo
        viewModel.updatePlaybackSetting(setting)
    }

    override fun onShowStopButtonClicked() {
        // Marker visibility changes at once, before the setting is sent to the view model.
        val setting = this.setting
        setting.isShowStop = !setting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $setting")
        this.toggleStopMarkers(setting.isShowStop)
        viewModel.updatePlaybackSetting(setting)
    }

    // toggle markers for stop points
    private fun toggleStopMarkers(isShow: Boolean){
        // Affects only the stop markers between departure and destination; terminal markers stay
        // visible.
        for (marker in stopMarkers) {
            marker.isVisible = isShow
        }
    }


    // @EVENT : ROUTE LIST is clicked
    override fun onSelectDeviceRoute(route: DeviceRoute) {
        // Route list clicks can only happen after handlePlaybackResult has filled the adapter, and
        // that only runs once the map is ready.
        LogHelper.logDebug(javaClass, "onSelectDeviceRoute for : $route")
        this.handleRouteSelected(route)
    }

    /**
     * The old highlight is hidden, not removed. A STOP only pans the camera to its position, so no
     * highlight stays visible. A ROUTE builds a new zIndex 2 line from its valid points. It is
     * skipped when there are none, because building empty bounds would throw.
     */
    private fun handleRouteSelected(route: DeviceRoute){
        val color = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        // hide current selected line
        this.selectedPolyline?.isVisible = false
        // update selected line
        this.selectedPolylineBoundBuilder = LatLngBounds.builder()
        selectedPolylineOptions = PolylineOptions()
        selectedPolylineOptions.color(color)
        selectedPolylineOptions.width(8f)
        selectedPolylineOptions.zIndex(2f)

        // draw line for selected route
        val type = route.parseRouteType()
        // focus for location
        if (type == RouteType.STOP){
            val point = route.start ?: route.end
            MapUtility.getLatLng(point?.lat, point?.lng)?.let {
                animateMap(it, false)
            }
        } else if (type == RouteType.ROUTE) {
            for (point in route.points){
                MapUtility.getLatLng(point.lat, point.lng)?.let {
                    selectedPolylineOptions.add(it)
                    selectedPolylineBoundBuilder.include(it)
                }
            }
            // add poly line to map
            if(!selectedPolylineOptions.getPoints().isEmpty()) {
                selectedPolyline = mMap.addPolyline(selectedPolylineOptions)
                val bound = selectedPolylineBoundBuilder.build()
                fitBound(mMap, bound)
            }
        }
    }


}
