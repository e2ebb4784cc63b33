package vn.pelrevex.common.animation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.animation.marker.BaseMarkerView
import vn.pelrevex.common.animation.marker.DeviceIconMarkerView
import vn.pelrevex.common.animation.marker.DeviceNameMarkerView
import vn.pelrevex.common.animation.marker.PulseMarkerView
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device

class MapOverlayLayout : FrameLayout {
    private var mListener: MarkerClickListener? = null
    private val markers = HashMap<Any, BaseMarkerView>()
    private val nameMarkers = HashMap<Any, BaseMarkerView>()

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

    private var pulseMarker: PulseMarkerView? = null

    private var googleMap: GoogleMap? = null

    fun setOnOverlayClickListener(listener: MarkerClickListener) {
        mListener = listener
    }

    /**
     * Bind the overlay to google map. This method must be called from onMapReady,
     * or you just bind to an already initialized GoogleMap object.
     * Need bind before add / update any markers such as name marker or icon marker.
     */
    fun bindTo(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // GoogleMap holds a single camera move listener and a single idle listener, so this
        // replaces any set elsewhere. Markers are repositioned on every move and once more when
        // the camera settles.
        googleMap.setOnCameraMoveListener(GoogleMap.OnCameraMoveListener { refreshMarkers() })
        googleMap.setOnCameraIdleListener(GoogleMap.OnCameraIdleListener {
            refreshMarkers()
        })
    }

    fun clearAllViews() {
        LogHelper.logDebug(javaClass, "sam: clearAllViews")
        removeAllViews()
        markers.clear()
        nameMarkers.clear()
        pulseMarker = null
    }

    private fun refreshMarkers() {
        markers.forEach { item ->
            post { // this makes the change invoked on UI thread, allow it changed UI without exception
                item.value.updatePositionOnScreen()
                item.value.updateZoomOnScreen()
            }
        }
        nameMarkers.forEach { item ->
            post {
                item.value.updatePositionOnScreen()
                item.value.updateZoomOnScreen()
            }
        }
        // The pulse marker is updated directly rather than posted, unlike the other markers.
        pulseMarker?.updatePositionOnScreen()
        pulseMarker?.updateZoomOnScreen()
    }

    private fun addIconMarkerAndShow(id: Any, marker: BaseMarkerView) {
        // Registered at once, so a second create-or-update for this id before the posted block
        // runs moves this marker instead of making another.
        markers[id] = marker
        // ALL add UI to overlay must be invoked on UI thread
        post {
            addView(marker)
            marker.setOnClickListener(OnClickListener {
                mListener?.onOverlayClickedMarker(id)
            })

            marker.show()
        }
    }

    private fun getIconMarker(id: Any): BaseMarkerView? {
        return markers[id]
    }

    /**
     * Create or update icon marker for given id.
     *
     * @param id        marker id
     * @param position  latitude, longitude
     * @param device    device whose state is shown by the marker
     */
    @Synchronized
    fun createOrUpdateIconMarker(
            id: Any,
            position: LatLng,
            device: Device) : BaseMarkerView? {
        // An existing marker keeps its view. Only its UI state and position change.
        var iconMarker = getIconMarker(id)
        if (null != iconMarker) {
            LogHelper.logDebug(iconMarker.javaClass, "update IconMarker for id: " + device.id)
            // The state refresh applies only when the stored view is a DeviceIconMarkerView. Other
            // marker types are just moved.
            val deviceIconMarkerView = iconMarker as? DeviceIconMarkerView
            deviceIconMarkerView?.updateUI(device)
            iconMarker.onNewPosition(position)
        } else {
            LogHelper.logDebug(javaClass, "create IconMarker for id: " + device.id)
            iconMarker = createIconMarker(id, position, device)
        }
        return iconMarker
    }

    private fun createIconMarker(
            id: Any,
            latLng: LatLng,
            device: Device
    ) : DeviceIconMarkerView? {
        // Yields null with nothing added when bindTo has not been called yet. A missing direction
        // is passed as 0.
        val iconMarker = googleMap?.let { map ->
            DeviceIconMarkerView(context, latLng, map, device.direction ?: 0).also { marker ->
                marker.updateUI(device)
                addIconMarkerAndShow(id, marker)
            }
        }
        return iconMarker
    }

    fun showNameMarkers() {
        nameMarkers.forEach {
            it.value.show()
        }
    }

    fun hideNameMarkers() {
        nameMarkers.forEach {
            it.value.hide()
        }
    }

    private fun addNameMarkerAndShow(id: Any, marker: BaseMarkerView, showName: Boolean) {
        // Registered at once and even when hidden, so a second create-or-update for this id
        // moves this marker, and showNameMarkers and hideNameMarkers can toggle it later.
        nameMarkers[id] = marker
        // ALL add UI to overlay must be invoked on UI thread
        post {
            addView(marker)
            marker.setOnClickListener(OnClickListener {
                mListener?.onOverlayClickedMarker(id)
            })

            if (showName) {
                // allows adding a name marker without displaying it first
                marker.show()
            }
        }
    }

    private fun getNameMarker(id: Any): BaseMarkerView? {
        return nameMarkers[id]
    }

    @Synchronized
    fun createOrUpdateNameMarker(
        id: Any,
        position: LatLng,
        name: String?,
        showName: Boolean = false
    ) : BaseMarkerView? {
        LogHelper.logDebug(javaClass, "createOrUpdateNameMarker for id: ")
        var nameMarker = getNameMarker(id)
        // On update only the position changes. The name and showName are used only when the marker
        // is first created.
        if (null != nameMarker) {
            nameMarker.onNewPosition(position)
        } else {
            // A null name is shown as "-".
            nameMarker = createNameMarker(id, position, name ?: "-", showName)
        }
        return nameMarker
    }

    private fun createNameMarker(id: Any, latLng: LatLng, name: String, showName: Boolean): DeviceNameMarkerView? {
        val iconMarker = googleMap?.let { map ->
            DeviceNameMarkerView(context, latLng, map, name).also { marker ->
                marker.updateAnchor(0.5f, 0.5f, 0f, 0f)
                addNameMarkerAndShow(id, marker, showName)
            }
        }
        return iconMarker
    }

    override fun onDetachedFromWindow() {
        LogHelper.logDebug(javaClass, "sam onDetachedFromWindow")
        // Clears all views and marker maps, so after reattaching every marker must be created
        // again through the create-or-update calls.
        clearAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * only 1 pulse marker at time existed
     */
    fun updatePulseMarker(isShow: Boolean = true, position: LatLng? = null) {
        LogHelper.logDebug(javaClass, "sam: updatePulseMarker")
        var isHandled = false
        // Hiding affects only an existing marker. With a position given, the marker is still moved
        // or created below.
        if (!isShow) {
            pulseMarker?.hide()
        }
        if (position == null) {
            return
        }
        pulseMarker?.let {
            it.onNewPosition(position)
            isHandled = true
        }
        if (!isHandled) {
            // A newly created pulse marker is always shown, whatever isShow is.
            createPulseMarker(position)?.let {
                addPulseMarkerAndShow(it.id, it)
            }
        }
    }

    private fun createPulseMarker(position: LatLng): PulseMarkerView? {
        return googleMap?.let { PulseMarkerView(context, position, it) }
    }

    private fun addPulseMarkerAndShow(id: Any, marker: PulseMarkerView) {
        // Becomes the single pulse marker at once, so a second update before the posted block
        // runs moves this marker instead of making another.
        pulseMarker = marker
        // ALL add UI to overlay must be invoked on UI thread
        post {
            addView(marker)
            marker.show()
        }
    }

    fun toggleDisplayPulseMarker(isShow: Boolean) {
        if (isShow) {
            pulseMarker?.show()
        } else {
            pulseMarker?.hide()
        }
    }

    interface MarkerClickListener {
        fun onOverlayClickedMarker(markerId: Any)
    }
}
