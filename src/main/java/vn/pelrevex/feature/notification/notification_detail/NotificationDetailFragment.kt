/*
 * Shows one notification on a Google map. The notification key and creation timestamp come from
 * the navigation arguments and go to the view model, which loads the detail. setupView requests
 * the map asynchronously. onMapReady stores it and only then binds the notification and address
 * streams, so drawing never starts before mMap is set. The loading, error, profile, layer and
 * traffic streams are bound earlier and do not wait for the map. circle and polygon hold the fence
 * shape that is currently drawn.
 */
package vn.pelrevex.feature.notification.notification_detail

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
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.views.infowindow.NotificationInfoWindowAdapter
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationDetailBinding

@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment<FragmentNotificationDetailBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailBinding
        get() = FragmentNotificationDetailBinding::inflate

    private val args: NotificationDetailFragmentArgs by navArgs()

    private val viewModel: NotificationDetailViewModel by OverridableLazy(viewModels<NotificationDetailViewModel>())

    /**
     * At most one of these is drawn at a time. drawFence removes both before adding a new shape,
     * and mMap.clear() in drawMarker also takes any shape off the map.
     */
    private var circle: Circle? = null
    private var polygon: Polygon? = null

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this@NotificationDetailFragment)
        showLoading(true)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to the view lifecycle, so it goes away with the view. A back press
        // pops the back stack, the same as the toolbar navigation icon.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }
        // The boolean picks the zoom direction: true for the zoom-in button, false for zoom-out.
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)

        viewModel.snackbarMessageId.bindTo(::showSnackbar)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.userProfile.bindTo(::updateUserProfile)

        viewModel.mapLayer.bindTo(::updateMapLayer)
        viewModel.mapShowTraffic.bindTo(::updateMapTraffic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key may be null, because loadDetail accepts String?, while the timestamp is always a
        // non-null string.
        val key = args.notificationKey
        val createdAtTs = args.createdAtTs
        LogHelper.logDebug(javaClass, "deeplink args: $key, $createdAtTs")

        loadDetail(key, createdAtTs)

        // A no-op callback is passed here.
        viewModel.handleAutoProfile { }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun loadDetail(eventKey: String?, createdAtTs: String) {
        LogHelper.logDebug(javaClass, "loadDetail for key: $eventKey")
        // With a null key nothing is requested, so the screen stays on the bare map.
        if (eventKey != null) viewModel.loadDetailByKey(eventKey, createdAtTs)
    }

    internal fun showLoading(show: Boolean) {
        binding.isLoading = show
    }

    internal fun updateUI(noti: NotificationDetail?) {
        LogHelper.logDebug(javaClass, "found detail: $noti")
        // A null notification draws no marker, requests no address and, through the safe call
        // below, draws no fence.
        noti?.let {
            drawMarker(it)

            val lat = it.lat
            val lng = it.lng
            // The coordinates go to the view model as strings. The resolved text comes back
            // through geocodeAddress into updateAddress.
            loadAddress(lat.toString(), lng.toString())
        }

        // The fence is drawn after the marker because drawMarker calls mMap.clear(), which would
        // otherwise erase it.
        noti?.geofence?.let { fence -> drawFence(fence) }
    }

    internal fun updateAddress(address: String?) {
        binding.tvAddress.text = address
    }

    // The signed-in profile is shared with the other screens through the activity's view model.
    internal fun updateUserProfile(profile: UserProfile) {
        activitySharedViewModel.profileLiveData.postValue(profile)
    }

    // The layer and traffic states drive both their toggle icons and the map.
    internal fun updateMapLayer(layer: Int) {
        binding.mapLayerView.toggleLayerIcon(layer)
        updateMapLayerUI(layer)
    }

    internal fun updateMapTraffic(isShow: Boolean) {
        binding.mapLayerView.toggleTrafficIcon(isShow)
        updateMapTrafficUI(isShow)
    }

    private fun drawMarker(noti: NotificationDetail) {
        LogHelper.logDebug(javaClass, "drawMarker")
        // Clearing removes the previous marker and any fence shapes, so every update starts from
        // an empty map.
        mMap.clear()
        // When getLatLng returns null, no marker is added. The camera animates to the default
        // location instead.
        MapUtility.getLatLng(noti.lat, noti.lng)?.let { latLng ->
            MapUtility.createMarkerNotification(latLng, noti).let { markerOptions ->
                mMap.addMarker(markerOptions)?.apply {
                    // The marker carries the notification as its tag. Its info window opens at
                    // once rather than waiting for a tap.
                    tag = noti
                    showInfoWindow()
                }
                // The camera jumps straight to the marker, while the fallback branch animates.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL))
            }
        } ?: kotlin.run {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    Constants.MAP_LOCATION_DEFAULT,
                    Constants.MAP_ZOOM_DEFAULT_LEVEL,
                ),
            )
        }
    }

    private fun drawFence(fence: Fence) {
        LogHelper.logDebug(javaClass, "drawFence")
        // Shapes can only be added to a ready map. In practice updateUI runs only after onMapReady
        // has bound the notification stream.
        if (!mapIsReady) return
        circle?.remove()
        polygon?.remove()

        val strokeColor = ContextCompat.getColor(requireActivity(), R.color.fence_stroke_color)
        val fillColor = ContextCompat.getColor(requireActivity(), R.color.fence_filled_color)

        // Any fence that is not a circle is treated as a polygon. If the create call returns null,
        // nothing is drawn and the field keeps the shape that was just removed.
        if (FenceHelper.isCircleType(fence)) {
            FenceHelper.createCircle(fence)?.let {
                circle = mMap.addCircle(it).apply {
                    this.strokeColor = strokeColor
                    this.fillColor = fillColor
                }
            }
        } else {
            FenceHelper.createPolygon(fence)?.let {
                polygon = mMap.addPolygon(it).apply {
                    this.strokeColor = strokeColor
                    this.fillColor = fillColor
                }
            }
        }
    }

    private fun loadAddress(lat: String, lng: String) {
        viewModel.getAddress(lat, lng)
    }

    private fun setupMapObservers() {
        // These streams are bound only here, after mMap is assigned, because updateUI and
        // drawFence use the map.
        viewModel.notification.bindToNullable(::updateUI)
        viewModel.geocodeAddress.bindTo(::updateAddress)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        this.mMap = googleMap
        this.mapIsReady = true
        showLoading(false)

        mMap.uiSettings.apply {
            // Rotation and tilt are turned off, and so is the my-location button.
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }

        mMap.setInfoWindowAdapter(NotificationInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this@NotificationDetailFragment)
        mMap.setOnInfoWindowClickListener(this@NotificationDetailFragment)
        mMap.setOnMapClickListener(this@NotificationDetailFragment)
        mMap.setOnCameraIdleListener(this@NotificationDetailFragment)

        setupMapObservers()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        // Returning true consumes the click, so the map's default handling is skipped and only the
        // info window opens.
        return true
    }

    /**
     * This override and the ones below only delegate to the base class.
     */
    override fun onInfoWindowClick(marker: Marker) {
        super.onInfoWindowClick(marker)
    }

    override fun onMapClick(latLng: LatLng) {
        super.onMapClick(latLng)
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
    }
}
