/*
 * Lets the user create a geofence or edit an existing one on a Google Map, either as a circle or
 * as a polygon. A circle is defined by the viewport: its centre is the camera target and its
 * radius is the distance from there to the left edge of the screen. A polygon is built from map
 * taps kept in polygonPoints. Map work waits for onMapReady, which registers this fragment as the
 * map listener, starts the flow observers and then either loads the fence or moves to the device
 * location. On save, the fence is checked, its geometry and bounds are filled in, the name form is
 * shown, and the view model is asked to create or update the fence.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.SphericalUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.math.sqrt
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentFenceDetailBinding
import vn.pelrevex.feature.account.ui.account.fence.fence_detail.view.FenceDialogFormView

/**
 * The fragment itself implements the map callbacks, so onMapReady can register it directly for
 * clicks, marker clicks and camera events.
 */
@AndroidEntryPoint
class FenceDetailFragment :
    Hilt_FenceDetailFragment<FragmentFenceDetailBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * An empty fenceId argument means a new fence is being created; a non-empty one means an
     * existing fence is edited.
     */
    private val args: FenceDetailFragmentArgs by navArgs()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenceDetailBinding
        get() = FragmentFenceDetailBinding::inflate
    private val viewModel: FenceDetailViewModel by OverridableLazy(viewModels())
    /**
     * Built in setupView and reused by every save dialog, so showSaveDialog must not run before
     * setupView.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    private var fenceId: String = ""
    /**
     * Set only in onViewCreated, and only when fenceId is non-empty; it decides between
     * updateFence and createFence and between loading the fence and locating the device.
     */
    private var isEdit: Boolean = false

    /**
     * The current drawing mode, read by map taps, camera moves, validation, undo and save;
     * updateUI overwrites it from the loaded fence's type.
     */
    private var isCircleType = true
    /**
     * Null while creating until the first save builds a new Fence; set by updateUI when editing.
     * The save path mutates this same object in place.
     */
    private var currentFence: Fence? = null
    private var profile: UserProfile? = null

    /**
     * Tapped vertices in tap order, and the markers drawn for them. Points survive mode switches,
     * while the markers are rebuilt from the points after every change.
     */
    private val polygonPoints = arrayListOf<LatLng>()
    private val polygonMarkers = arrayListOf<Marker>()

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map callback arrives later, so nothing that touches mMap may run before onMapReady.
        mapFragment.getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Scoped to the view lifecycle, so the callback is dropped when the view is destroyed.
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
    }

    override fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            ToastMessageLauncher(viewLifecycleOwner, viewModel.error, toaster).start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LoadingLauncher(viewLifecycleOwner, viewModel.showLoading, this@FenceDetailFragment).start()
        }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fenceId = args.fenceId
        profile = AppState.profile
        LogHelper.logDebug(javaClass, "found args $fenceId - ${args.fenceName}")

        if (fenceId.isNotEmpty()) {
            isEdit = true
        }

        // The map is not ready yet here, so the radius calculation returns null and the radius
        // text is left unchanged until the camera moves.
        updateUIFenceMode(isCircleType)
        binding.topAppBar.title = args.fenceName
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.apply {
            setNavigationOnClickListener {
                navController()?.popBackStack()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_save -> {
                        showSaveDialog()
                        true
                    }

                    else -> {
                        LogHelper.logDebug(this@FenceDetailFragment.javaClass, "unknown MenuItem")
                        false
                    }
                }
            }
        }
    }

    /**
     * Called only from onMapReady, so flows that draw on mMap begin collecting once the map
     * exists.
     */
    private fun setupMapObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            observeFenceWhenStarted(viewLifecycleOwner, viewModel.fence, this@FenceDetailFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observePopBackWhenStarted(viewLifecycleOwner, viewModel.updateResult, this@FenceDetailFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeAddressWhenStarted(viewLifecycleOwner, viewModel.geocodeAddress, this@FenceDetailFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectWhenStarted(viewLifecycleOwner, viewModel.mapLayer) { MapLayerCollector<Int>(this@FenceDetailFragment).emit(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeMapTrafficWhenStarted(viewLifecycleOwner, viewModel.mapShowTraffic)
        }
        binding.mapZoomView.apply {
            setOnZoomInClickListener { handleZoomActions(true, this) }
            setOnZoomOutClickListener { handleZoomActions(false, this) }
        }
        binding.mapFenceModeView.apply {
            setOnCircleButtonClickListener { updateUIFenceMode(true) }
            setOnPolygonClickListener { updateUIFenceMode(false) }
        }
        binding.btnUndo.setOnClickListener {
            handleUndo()
        }
    }

    /**
     * Does nothing until the map is ready. mMap.clear removes every shape and marker before the
     * loaded fence is drawn, and the mode is taken from the fence so the matching controls are
     * shown. Any failure is reported to Sentry rather than thrown.
     */
    internal fun updateUI(item: Fence) {
        try {
            LogHelper.logDebug(javaClass, "updateUI for $item")
            if (!mapIsReady) return

            mMap.clear()
            currentFence = item
            isCircleType = FenceHelper.isCircleType(item)

            updateUIFenceMode(isCircleType)
            drawFence(item)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Shapes of the fence loaded from the server. The new circle and polygon fields further down
     * hold shapes the user draws.
     */
    private var oldCircle: Circle? = null
    private var oldPolygon: Polygon? = null

    /**
     * Edit mode, circle: always valid. Edit mode, polygon with an existing shape: 0 new points
     * keeps the old shape, while 1 or 2 points are rejected. Edit mode, polygon with no existing
     * shape, such as after switching from a circle, needs at least 3 points. Create mode: a
     * polygon needs at least 3 points, and a circle always passes. For example, tapping 2 points
     * on a loaded polygon gives a size of 2, which is in 1..2, so a warning is shown.
     */
    private fun fenceIsValid(): Boolean {
        when {
            isEdit -> {
                when (isCircleType) {
                    true -> {}
                    false -> {
                        if (oldPolygon != null) {
                            if (polygonPoints.size in 1..2) {
                                displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                                return false
                            }
                        }
                        else {
                            if (polygonPoints.size < 3) {
                                displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                                return false
                            }
                        }
                    }
                }
            }
            else -> {
                if (!isCircleType && polygonPoints.size < 3) {
                    displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                    return false
                }
            }
        }
        return true
    }

    private fun showSaveDialog() {
        if (!fenceIsValid()) {
            LogHelper.logDebug(javaClass, "1. validateFence => FALSE")
            return
        }
        // A missing profile, a missing id or a non-numeric id all become 0, and the save then
        // stops silently.
        val createdBy = viewModel.getCachedProfile()?.id?.toIntOrNull() ?: 0
        if (createdBy == 0) return
        else if (!isEdit && currentFence == null) {
            currentFence = when (isCircleType) {
                true -> {
                    Fence(0,
                        createdBy.toString(),
                        "", FenceType.CIRCLE.typeName).apply {
                        active = 1
                    }
                }
                else -> {
                    Fence(0,
                        createdBy.toString(),
                        "", FenceType.POLYGON.typeName).apply {
                        active = 1
                    }
                }
            }
            LogHelper.logDebug(javaClass, "2. createNewFence => $currentFence")
        }

        // currentFence is passed in as the value being rebuilt, so the builders mutate it in
        // place. When editing before the detail has loaded, it is still null and the form receives
        // null.
        currentFence?.let {
            currentFence = when (isCircleType) {
                true -> buildFenceCircle(it)
                else -> buildFencePolygon(it)
            }
            LogHelper.logDebug(javaClass, "3. build fence bound, radius: $currentFence")
        }

        // The positive button rejects a null form result with a general error and rejects an empty
        // name with a warning. Only a named fence is sent on.
        val view = FenceDialogFormView(requireContext(), currentFence)
        materialAlertDialogBuilder
            .setView(view)
            .setPositiveButton(R.string.common_save) { dialog, _ ->
                val fence = view.getFence()
                if (fence != null) {
                    when (fence.name.isNullOrEmpty()) {
                        true -> {
                            LogHelper.logDebug(javaClass, "5. validateName => Empty")
                            displaySnackbarMessage(R.string.geo_fence_name_empty)
                        }
                        else -> {
                            handleFenceFromFormResult(fence)
                            dialog.dismiss()
                        }
                    }
                } else displaySnackbarMessage(R.string.error_general)
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.setIsLoading(isLoading)
    }

    /**
     * Switching modes shows the shapes for one mode and hides those for the other, both loaded and
     * newly drawn, including the vertex markers. It also swaps the tip text and toggles the radius
     * label and the undo button. Drawn points are kept, so switching back restores the polygon.
     */
    private fun updateUIFenceMode(isCircleMode: Boolean) {
        isCircleType = isCircleMode
        if (isCircleMode) updateRadius()
        binding.mapFenceModeView.updateUIWithFenceMode(isCircleMode)
        binding.tipText.text = if (isCircleMode) requireContext().resources.getText(R.string.geo_fence_circle_tip)
        else requireContext().resources.getText(R.string.geo_fence_polygon_tip)

        oldCircle?.isVisible = isCircleMode
        circle?.isVisible = isCircleMode
        oldPolygon?.isVisible = !isCircleMode
        polygon?.isVisible = !isCircleMode

        for (marker in polygonMarkers) {
            marker.isVisible = !isCircleMode
        }

        binding.tvCircleRadius.visibility = if (isCircleMode) View.VISIBLE else View.GONE
        binding.ivCircleShape.visibility = if (isCircleMode) View.VISIBLE else View.GONE
        binding.btnUndo.visibility = if (isCircleMode) View.GONE else View.VISIBLE
    }

    /**
     * Before the map is ready the radius is null and the label keeps its old text. For example,
     * 152.6 becomes "153 M".
     */
    private fun updateRadius() {
        calculateCircleRadiusOnScreen()?.roundToInt()?.let { radius ->
            binding.tvCircleRadius.text = "$radius M"
        }
    }

    private fun handleFenceFromFormResult(fence: Fence) {
        LogHelper.logDebug(javaClass, "6. handleFenceFromFormResult $fence")
        currentFence = fence
        if (isEdit) viewModel.updateFence(fence)
        else viewModel.createFence(fence)
    }

    /**
     * The centre is the camera target and the radius is the on-screen radius. rawFence is the same
     * object as currentFence, so the radius read for the bounds is the one just computed; 300 is
     * used only when that value is null. Offsetting radius·√2 toward 45° and 225° gives the NE and
     * SW corners of the square around the circle. For example, r = 500 gives an offset of about
     * 707 m, which is 500 m north and 500 m east.
     */
    private fun buildFenceCircle(rawFence: Fence): Fence {
        val cameraTargetLatLng = mMap.cameraPosition.target

        rawFence.type = FenceType.CIRCLE.typeName
        rawFence.radius = calculateCircleRadiusOnScreen()
        rawFence.points = listOf(
            GeoPoint(cameraTargetLatLng.latitude, cameraTargetLatLng.longitude)
        )
        rawFence.encodedPoint = FenceHelper.encodedPolyline(rawFence.points)

        // Build fence bound
        val radius = currentFence?.radius ?: 300.0
        val northeastDehazed = SphericalUtil.computeOffset(
            cameraTargetLatLng,
            radius * sqrt(2.0),
            45.0
        )
        val southwestDehazed = SphericalUtil.computeOffset(
            cameraTargetLatLng,
            radius * sqrt(2.0),
            225.0
        )

        rawFence.neLat = northeastDehazed.latitude
        rawFence.neLng = northeastDehazed.longitude
        rawFence.swLat = southwestDehazed.latitude
        rawFence.swLng = southwestDehazed.longitude
        return rawFence
    }

    /**
     * With 2 or fewer points the fence keeps its previous points and bounds. This is what lets an
     * edited polygon with no new taps be saved unchanged. The bounds are the smallest box that
     * includes every vertex. On error the fence is returned partly updated, and a general error is
     * shown.
     */
    private fun buildFencePolygon(rawFence: Fence): Fence {
        try {
            rawFence.type = FenceType.POLYGON.typeName
            if (polygonPoints.size > 2) {
                rawFence.points = polygonPoints.map {
                    GeoPoint(it.latitude, it.longitude)
                }
                rawFence.encodedPoint = FenceHelper.encodedPolyline(rawFence.points)
                val latLngBound = LatLngBounds.builder().apply {
                    for (latLng in polygonPoints) {
                        include(latLng)
                    }
                }.build()
                rawFence.neLat = latLngBound.northeast.latitude
                rawFence.neLng = latLngBound.northeast.longitude
                rawFence.swLat = latLngBound.southwest.latitude
                rawFence.swLng = latLngBound.southwest.longitude
            }
        } catch (e: Exception) {
            displaySnackbarMessage(R.string.error_general)
            SentryHelper.capture(e)
        }
        return rawFence
    }

    /**
     * If FenceHelper returns no options, nothing is drawn. A missing radius is shown as "0 M". The
     * camera is fitted to the fence in both cases.
     */
    private fun drawFence(fence: Fence) {
        if (!mapIsReady) return

        if (FenceHelper.isCircleType(fence)) {
            FenceHelper.createCircle(fence)?.let {
                oldCircle = mMap.addCircle(it)
                oldCircle?.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                oldCircle?.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)

                binding.tvCircleRadius.text = "${(fence.radius ?: 0.0).roundToInt()} M"
            }
        } else {
            FenceHelper.createPolygon(fence)?.let {
                oldPolygon = mMap.addPolygon(it)
                oldPolygon?.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                oldPolygon?.fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
            }
        }

        fitBoundFence(fence)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true

        // With rotation and tilt off, the map stays north-up and flat, which the radius
        // calculation depends on because it uses the longitude of the left edge of the visible
        // region.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnMapClickListener(this)
        mMap.setOnMarkerClickListener(this)
        mMap.setOnCameraIdleListener(this)
        mMap.setOnCameraMoveListener(this)

        setupMapObservers()

        // In edit mode the fence is requested once the map and observers exist, so the result can
        // be drawn. Otherwise the map is moved to the device's location.
        if (isEdit)  {
            LogHelper.logDebug(javaClass, "load detail from API")
            viewModel.getFenceDetail(fenceId)
        } else {
            LogHelper.logDebug(javaClass, "move map to device's location")
            getLocationPermission()
            getDeviceLocation()
        }
    }

    private var circle: Circle? = null
    /**
     * The in-progress polygon, removed and re-added on every tap or undo.
     */
    private var polygon: Polygon? = null

    /**
     * Measures from the camera target to the point at the same latitude on the longitude of the
     * visible region's near-left corner, which is half the visible width. For example, a view
     * 0.02° of longitude wide at the equator gives about 1113 m. A failure returns 0.0 rather than
     * null, so the label shows "0 M".
     */
    private fun calculateCircleRadiusOnScreen(): Double? {
        if (!mapIsReady) return null
        return try {
            val cameraTargetLatLng = mMap.cameraPosition.target
            val mapBounds = mMap.projection.visibleRegion
            val latLng1 = mapBounds.nearLeft
            val latLng2 = LatLng(cameraTargetLatLng.latitude, latLng1.longitude)
            // center -> edge of screen
            SphericalUtil.computeDistanceBetween(cameraTargetLatLng, latLng2)
        }
        catch (throwable: Throwable) {
            SentryHelper.capture(throwable)
            0.0
        }
    }

    /**
     * Taps add vertices only in polygon mode; in circle mode the viewport defines the shape.
     */
    override fun onMapClick(latLng: LatLng) {
        if (!isCircleType) {
            polygonPoints.add(latLng)
            updatePolygonShape()
        }
    }

    /**
     * A filled shape appears only from the third point; with 1 or 2 points only the numbered
     * markers show. The undo button is visible while any point exists.
     */
    private fun updatePolygonShape() {
        polygon?.remove()
        if (polygonPoints.size > 2) {
            val mPolygon = FenceHelper.createPolygon(polygonPoints)
            polygon = mMap.addPolygon(mPolygon)
            polygon?.strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color_new)
        }
        updatePolygonPointMarkers()
        binding.btnUndo.visibility = if (polygonPoints.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilding all markers keeps the 1-based labels contiguous after an undo. A marker the map
     * fails to add is skipped.
     */
    private fun updatePolygonPointMarkers() {
        for (marker in polygonMarkers) {
            marker.remove()
        }
        polygonMarkers.clear()
        for ((index, point) in polygonPoints.withIndex()) {
            val markerOptions = MapUtility.createMarkerPoint(
                requireContext(),
                point,
                (index + 1).toString()
            )
            mMap.addMarker(markerOptions)?.let { polygonMarkers.add(it) }
        }
    }

    /**
     * Removes the most recently tapped vertex; it does nothing in circle mode or when no points
     * are left.
     */
    private fun handleUndo() {
        try {
            if (!isCircleType && polygonPoints.isNotEmpty()) {
                polygonPoints.removeLast()
                updatePolygonShape()
            }
        }
        catch (throwable: Throwable) {
            SentryHelper.capture(throwable)
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour, such as the info
     * window and centring on the marker, does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * Runs after each pan or zoom settles and asks the view model for the address at the centre.
     */
    override fun onCameraIdle() {
        val newLocation = mMap.cameraPosition.target
        LogHelper.logDebug(javaClass, "update new location for current map : $newLocation")
        viewModel.getAddress(newLocation.latitude, newLocation.longitude)
    }

    /**
     * Updates the radius label live while the camera moves, so it matches what a save would store.
     */
    override fun onCameraMove() {
        if (isCircleType) updateRadius()
    }
}
