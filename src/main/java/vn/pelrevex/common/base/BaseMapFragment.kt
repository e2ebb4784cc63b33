/*
 * Base fragment for map screens, built around a view binding that the subclass supplies. It
 * inflates that binding and runs the BaseFragmentCallbacks hooks in a fixed order. It adds toast,
 * snackbar and navigation helpers, plus Flow collection tied to the view lifecycle. The base
 * onMapReady is empty, so mMap and mapIsReady stay unset until a subclass assigns them; most map
 * helpers return early while mapIsReady is false. Device location needs two calls:
 * getDeviceLocation first asks for permission with request code 1, and onRequestPermissionsResult
 * only records the answer. A later call then moves the camera.
 */
package vn.pelrevex.common.base

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import timber.log.Timber
import vn.pelrevex.common.R
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.common.util.gravityTop
import vn.pelrevex.common.util.userReadableMessage
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.common.views.map.MapControlLayerView
import vn.pelrevex.common.views.map.MapControlZoomView
import vn.pelrevex.domain.models.fence.Fence

/**
 * VB is the concrete binding type. The fragment registers as its own listener for every map
 * callback, and the defaults here do nothing, except onMarkerClick, which returns true.
 */
abstract class BaseMapFragment<VB : ViewBinding> : Fragment(), BaseFragmentCallbacks,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Called once per onCreateView with attachToParent false, because the fragment framework
     * attaches the returned root itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    val activitySharedViewModel: MainSharedViewModel by activityViewModels()
    private var navController: NavController? = null

    /**
     * Held as ViewBinding and cast to VB on access; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB
    /**
     * Target zoom of the zoom step still animating, so quick repeated taps build on each other
     * instead of on the mid-animation camera zoom.
     */
    private var lastZoomLevel = 0.0f

    /**
     * While this is null, both displaySnackbarMessage overloads show nothing.
     */
    private var snackbarParentView: View? = null
    protected var snackbarAnchorView: View? = null

    protected fun setSnackbarParentView(view: View?) {
        snackbarParentView = view
    }

    /**
     * initViewModel runs here, before any view exists, so it must not touch binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this is BaseFragmentCallbacks) {
            this.initViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = bindingInflater.invoke(inflater, container, false)
        _binding = viewBinding
        return viewBinding.root
    }

    /**
     * setupView runs before bindViewEvents and bindViewModel, so listeners and observers see views
     * that are already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this is BaseFragmentCallbacks) {
            setupView()
            bindViewEvents()
            bindViewModel()
        }
    }

    /**
     * Cancelling the pulse animator stops its update listener from calling requireContext and mMap
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        lastPulseAnimator?.cancel()
    }

    override fun setupView() {}

    /**
     * The default makes a tap on the root view hide the keyboard; an override that skips super
     * loses this.
     */
    override fun bindViewEvents() {
        requireNotNull(this.view).setOnClickListener {
            requireActivity().hideSoftKeyboard()
        }
    }

    override fun initViewModel() {}

    /**
     * Field-injected; displayToast and displayError need it set before they are called.
     */
    @Inject
    lateinit var toaster: Toaster

    open fun displayToast(message: String) {
        toaster.display(message)
    }

    open fun displayToast(@StringRes stringId: Int) {
        toaster.display(stringId)
    }

    open fun displayError(error: Throwable) {
        toaster.display(error.userReadableMessage(requireContext()))
    }

    /**
     * A positive duration is taken by Snackbar as milliseconds. The anchor is applied only when
     * snackbarAnchorView is set, and gravityTop is applied by default.
     */
    fun displaySnackbarMessage(
        @StringRes stringId: Int,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = true
    ) {
        if (null != snackbarParentView) {
            val snackbar =
                Snackbar.make(snackbarParentView!!, stringId, durationMilliSecond)
            if (null != snackbarAnchorView) {
                snackbar.anchorView = snackbarAnchorView
            }
            if (isGravityTop) {
                snackbar.gravityTop()
            }

            snackbar.show()
        }
    }

    protected fun showSnackbar(@StringRes messageId: Int) {
        displaySnackbarMessage(messageId)
    }

    fun displayToastMessage(@StringRes message: Int) {
        ToastHelper.showToastMessageCenter(requireContext(), message)
    }

    protected fun displayToastMessage(message: String) {
        ToastHelper.showToastMessageCenter(requireContext(), message)
    }

    protected fun displaySnackbarMessage(
        message: String,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = true
    ) {
        if (null != snackbarParentView) {
            val snackbar =
                Snackbar.make(snackbarParentView!!, message, durationMilliSecond)
            if (null != snackbarAnchorView) {
                snackbar.anchorView = snackbarAnchorView
            }
            if (isGravityTop) {
                snackbar.gravityTop()
            }

            snackbar.show()
        }
    }

    open fun hideKeyBoard() {
        requireActivity().hideSoftKeyboard()
    }

    /**
     * Any exception from popping is reported to Sentry instead of being thrown to the caller.
     */
    protected fun popBackStack(navigator: BaseNavigator) {
        try {
            navigator.findNavController()?.popBackStack()
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * postValue lets this be called from any thread; observers get the value later on the main
     * thread.
     */
    protected fun showBottomNavigation() {
        activitySharedViewModel.isShowBottomNav().postValue(true)
    }

    protected fun hideBottomNavigation() {
        activitySharedViewModel.isShowBottomNav().postValue(false)
    }

    /**
     * Collection restarts each time the view lifecycle reaches STARTED and is cancelled below it.
     * viewLifecycleOwner is only available once the view exists, so call this from onViewCreated
     * or later.
     */
    protected fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    /**
     * Same as flow.bindTo(action), with the lifecycle owner and the scope given by the caller.
     */
    protected fun <T> Flow<T>.bindTo(owner: LifecycleOwner, action: (T) -> Unit, scope: LifecycleCoroutineScope) {
        scope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@bindTo.collect { action(it) }
            }
        }
    }

    /**
     * Shows each error text of the flow through [toaster].
     */
    protected fun Flow<String>.bindTo(owner: LifecycleOwner, toaster: Toaster, scope: LifecycleCoroutineScope) {
        // The toaster parameter shadows the injected field, so errors go to the toaster passed in.
        bindTo(owner, { message: String -> toaster.showError(message) }, scope)
    }

    /**
     * Same as bindTo, but for flows whose values may be null.
     */
    protected fun <T> Flow<T?>.bindToNullable(action: (T?) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindToNullable.collect { action(it) }
                }
            }
        }
    }

    /**
     * Only read here, never set to true by this class.
     */
    var mapIsReady = false
    lateinit var mMap: GoogleMap

    /**
     * Set by getLocationPermission when permission is already held, and by
     * onRequestPermissionsResult.
     */
    private var locationPermissionGranted = false

    /**
     * Created lazily on the first getDeviceLocation call.
     */
    @SuppressLint("VisibleForTests")
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    @SuppressLint("VisibleForTests")
    private var lastKnownLocation: Location? = null

    override fun onMapReady(mMap: GoogleMap) {

    }

    override fun onMapClick(latLng: LatLng) {
    }

    override fun onInfoWindowClick(p0: Marker) {

    }

    override fun onCameraIdle() {
    }

    override fun onCameraMove() {
    }

    /**
     * Returning true consumes the click, so the map's default camera move and info window do not
     * happen.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        return true
    }

    /**
     * layer is passed as a GoogleMap map type; a failure is only logged.
     */
    fun updateMapLayerUI(layer: Int) {
        if (!mapIsReady) {
            return
        }
        try {
            mMap.mapType = layer
        } catch (e: Exception) {
            LogHelper.logDebug(this.javaClass, e.message.toString())
        }
    }

    /**
     * Shows the new layer on the screen's layer control (R.id.mapLayerView) and on the map.
     */
    fun handleMapLayer(layer: Int) {
        // The layer control icon changes even when the map is not ready, while updateMapLayerUI
        // then returns without touching the map.
        view?.findViewById<MapControlLayerView>(R.id.mapLayerView)?.toggleLayerIcon(layer)
        updateMapLayerUI(layer)
    }

    fun handleMapTraffic(isShow: Boolean) {
        view?.findViewById<MapControlLayerView>(R.id.mapLayerView)?.toggleTrafficIcon(isShow)
        updateMapTrafficUI(isShow)
    }

    fun updateMapTrafficUI(isShow: Boolean) {
        if (!mapIsReady) {
            return
        }
        try {
            mMap.isTrafficEnabled = isShow
        } catch (e: Exception) {
            LogHelper.logDebug(this.javaClass, e.message.toString())
            SentryHelper.capture(e)
        }
    }

    /**
     * Example: the camera is at zoom 14.3 and lastZoomLevel is 0, so it is seeded to 14.3. A
     * zoom-in tap targets 15.3, and a second tap before the animation ends targets 16.3. Each
     * target is clamped to the map's zoom range.
     */
    fun handleZoomActions(isZoomIn: Boolean, mapControlZoomView: MapControlZoomView) {
        if (!mapIsReady) {
            return
        }
        try {
            // Cancelling the previous animation calls its onCancel, which leaves lastZoomLevel in
            // place, so this step builds on the earlier target.
            mMap.stopAnimation()
            val minZoomLevel = mMap.minZoomLevel
            val maxZoomLevel = mMap.maxZoomLevel
            val position = mMap.cameraPosition
            val currentLatLng = position.target
            var zoomLevel = position.zoom
            // 0.0f means no zoom request is in progress, so it is seeded from the current camera.
            if (lastZoomLevel == 0.0f) {
                lastZoomLevel = zoomLevel
            }
            if (isZoomIn) {
                zoomLevel = lastZoomLevel + 1
            } else {
                zoomLevel = lastZoomLevel - 1
            }
            // With a max of 21, a computed 21.5 becomes 21; the same clamping applies at the
            // minimum.
            if (zoomLevel >= maxZoomLevel) {
                zoomLevel = maxZoomLevel
            }
            if (zoomLevel <= minZoomLevel) {
                zoomLevel = minZoomLevel
            }

            // The zoom control is updated with the clamped target before the camera starts moving.
            mapControlZoomView.updateUIWithZoomLevel(zoomLevel, minZoomLevel, maxZoomLevel)
            lastZoomLevel = zoomLevel
            val update = CameraUpdateFactory.newLatLngZoom(
                currentLatLng,
                zoomLevel
            )
            mMap.animateCamera(update, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // Resetting to the sentinel makes the next tap start again from the real
                    // camera zoom.
                    lastZoomLevel = 0.0f
                }

                override fun onCancel() {}
            })
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * Moves instantly, while animateMap does the same move with an animation; both do nothing
     * before mapIsReady.
     */
    protected fun moveMap(toLocation: LatLng, withDefaultZoom: Boolean = true) {
        if (!mapIsReady) {
            return
        }
        // MAP_ZOOM_DEFAULT_LEVEL is the zoom used whenever a default zoom is requested; otherwise
        // the current zoom is kept.
        val update = if (withDefaultZoom) {
            CameraUpdateFactory.newLatLngZoom(
                toLocation,
                Constants.MAP_ZOOM_DEFAULT_LEVEL
            )
        } else {
            CameraUpdateFactory.newLatLng(
                toLocation
            )
        }
        mMap.moveCamera(update)

    }

    protected fun animateMap(toLocation: LatLng, withDefaultZoom: Boolean = true) {
        if (!mapIsReady) {
            return
        }
        val update = if (withDefaultZoom) {
            CameraUpdateFactory.newLatLngZoom(
                toLocation,
                Constants.MAP_ZOOM_DEFAULT_LEVEL
            )
        } else {
            CameraUpdateFactory.newLatLng(
                toLocation
            )
        }
        mMap.animateCamera(update)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is reset first, so any request code other than 1, and a denied or cancelled
        // request, leave it false. Nothing here fetches the location afterwards.
        locationPermissionGranted = false
        when (requestCode) {
            1 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    locationPermissionGranted = true
                }
            }
        }
    }


    fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            // Request code 1 must match the branch in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )

        }
    }

    @SuppressLint("MissingPermission")
    fun getDeviceLocation() {
        LogHelper.logDebug(this.javaClass, "getDeviceLocation")
        try {
            if (fusedLocationProviderClient == null) {
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
            }
            // Without permission this only starts the permission request and leaves the camera
            // unchanged.
            if (locationPermissionGranted) {
                val locationResult: Task<Location>? = fusedLocationProviderClient?.lastLocation
                // The listener is tied to the activity, so it is dropped if the activity stops
                // before the task completes.
                locationResult?.addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.result
                        // A successful task can still yield null when the device has no cached
                        // location; the camera is then left as it is.
                        if (lastKnownLocation != null) {
                            val deviceLatLng = LatLng(
                                lastKnownLocation!!.latitude,
                                lastKnownLocation!!.longitude
                            )
                            LogHelper.logDebug(
                                this.javaClass,
                                "getDeviceLocation found $deviceLatLng"
                            )
                            moveMap(deviceLatLng)
                            // The blue location dot is turned on only after a location has been
                            // found.
                            mMap.isMyLocationEnabled = true
                        }

                    } else {
                        // On a failed task the camera falls back to MAP_LOCATION_DEFAULT at
                        // MAP_ZOOM_DEFAULT_LEVEL.
                        val update = CameraUpdateFactory.newLatLngZoom(
                            Constants.MAP_LOCATION_DEFAULT,
                            Constants.MAP_ZOOM_DEFAULT_LEVEL
                        )
                        mMap.moveCamera(update)
                    }
                }
            } else {
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            SentryHelper.capture(e)
        }
    }

    /**
     * A missing corner coordinate throws at the !!, and so does moving to bounds before the map is
     * laid out. Both are caught below and reported to Sentry.
     */
    protected fun fitBoundFence(fence: Fence) {
        try {
            val isCircleFence = FenceHelper.isCircleType(fence)
            val northEastLat = fence.neLat!!
            val northEastLon = fence.neLng!!
            val southWestLat = fence.swLat!!
            val southWestLng = fence.swLng!!

            val northEast = LatLng(northEastLat, northEastLon)
            val southWest = LatLng(southWestLat, southWestLng)

            val builder = LatLngBounds.builder()
            builder.include(northEast)
            builder.include(southWest)

            // The padding is in pixels: 2 for circle fences and 150 for other shapes.
            val update = CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                if (isCircleFence) 2 else 150
            )
            mMap.moveCamera(update)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }


    /**
     * The camera pans, keeping its zoom, only when the position lies outside the visible bounds.
     */
    fun keepMarkerOnVisibleRegion(position: LatLng) {
        if (!mapIsReady) {
            return
        }
        LogHelper.logDebug(javaClass, "keepMarkerOnVisibleRegion $position")
        if (!mMap.projection.visibleRegion.latLngBounds.contains(position)) {
            val update = CameraUpdateFactory.newLatLng(
                position
            )
            mMap.animateCamera(update)
        }
    }

    /**
     * The controller is cached after the first successful lookup. If no NavHost is found it stays
     * null, and the next call tries again.
     */
    fun navController(): NavController? {
        try {
            if (navController == null) {
                navController = findNavController()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
            LogHelper.logDebug(this.javaClass, e.localizedMessage)
            navController = null
        }
        return navController
    }

    /**
     * Both circles are created lazily on the animator's first frame and then reused by later
     * calls.
     */
    private var pulseRingCircleBig: Circle? = null
    private var pulseRingCircleSmall: Circle? = null
    private var lastPulseAnimator: ValueAnimator? = null
    private val pulseDuration: Long = 2500


    /**
     * Each call cancels the running pulse and moves any existing circles to the new position
     * before a new animator starts.
     */
    protected fun addPulsatingEffect(position: LatLng) {
        lastPulseAnimator?.cancel()
        pulseRingCircleBig?.center = position
        pulseRingCircleSmall?.center = position
        val displayRadius =
            getDisplayPulseRadius(20f)
        LogHelper.logDebug(
            this::class.java,
            "addPulsatingEffect: displayRadius= $displayRadius"
        )
        // The radius grows from 0 to 20 m over 2500 ms and then restarts, without end, until a
        // later call or onDestroyView cancels it.
        lastPulseAnimator = ValueAnimator.ofFloat(0f, displayRadius)
        lastPulseAnimator?.duration = pulseDuration
        lastPulseAnimator?.repeatCount = ValueAnimator.INFINITE
        lastPulseAnimator?.repeatMode = ValueAnimator.RESTART
        // Runs on every frame and looks the color up each time; the first frame only creates the
        // circles, and later frames resize and recolor the big one.
        lastPulseAnimator?.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            val color =
                ContextCompat.getColor(requireContext(), R.color.colorPulseRing)

            // The fill alpha follows the animation fraction: at fraction 0.5 with an opaque color,
            // alpha is 255 × 0.5 = 127.5, which rounds to 128.
            val newColor = adjustAlpha(
                color,
                valueAnimator.animatedFraction
            )
            if (pulseRingCircleBig != null) {
                pulseRingCircleBig!!.radius = getDisplayPulseRadius(animatedValue).toDouble()
                pulseRingCircleBig!!.fillColor = newColor
            } else {
                // The big ring starts with only a stroke; its fill is set from the next frame on.
                pulseRingCircleBig = mMap.addCircle(
                    CircleOptions()
                        .center(position)
                        .radius(getDisplayPulseRadius(animatedValue).toDouble())
                        .strokeColor(color)
                        .strokeWidth(2f)
                )

                // The small circle keeps a fixed 5 m radius with a red fill; after creation, only
                // its center changes.
                pulseRingCircleSmall = mMap.addCircle(
                    CircleOptions()
                        .center(position)
                        .radius(5.toDouble())
                        .strokeColor(color)
                        .strokeWidth(2f)
                        .fillColor(Color.RED)
                )
            }
        }
        lastPulseAnimator?.start()
    }

    /**
     * Only the alpha channel is scaled. Color 0xFF112233 with factor 0.25 gives alpha 64 and keeps
     * red, green and blue.
     */
    private fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Returns the value unchanged, so animated values are used directly as circle radii in meters.
     */
    private fun getDisplayPulseRadius(meter: Float): Float {
        return meter
    }

}
