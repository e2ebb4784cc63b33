/*
 * Marker view drawing a device icon as two stacked images: a fill tinted with the dark colour
 * under an outline tinted with the device's status colour. Both images always share one rotation,
 * set first from initialAngle and later from the direction of travel in updateUI.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerDeviceIconBinding
import vn.pelrevex.common.extension.angleInDegrees
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device

class DeviceIconMarkerView(
    context: Context, coordinateOnMap: LatLng, googleMap: GoogleMap, initialAngle: Int = 0
) : BaseMarkerView(context, coordinateOnMap, googleMap) {
    var binding: MapMarkerDeviceIconBinding

    init {
        binding = MapMarkerDeviceIconBinding.inflate(LayoutInflater.from(context), this)
        binding.markerIcon.rotation = initialAngle.toFloat()
        binding.markerIconBackground.rotation = initialAngle.toFloat()

        // Raises the marker above siblings with a lower z so it draws on top of them.
        z = 2f
    }

    /**
     * A null device shows the default icon in the stop colour and leaves the current rotation
     * unchanged.
     */
    fun updateUI(deviceLast: Device?) {
        val deviceColorSyntaxId: Int =
            if (deviceLast != null) DeviceHelper.getStatusColorResourceId(deviceLast) else R.color.colorCarStop

        val deviceIcon = deviceLast?.let {
            DeviceIconHelper.getDeviceIcon(deviceLast)
        } ?: DeviceIconHelper.defaultIcon

        binding.markerIconBackground.setImageResource(deviceIcon.resourceTopFillId)
        binding.markerIconBackground.setColorFilter(ContextCompat.getColor(context, R.color.colorDark))

        binding.markerIcon.setImageResource(deviceIcon.resourceTopId)
        binding.markerIcon.setColorFilter(ContextCompat.getColor(context, deviceColorSyntaxId))

        //angle direction
        deviceLast?.latLng?.let { deviceLatLng ->
            val angle = angleInDegrees(coordinateOnMap, deviceLatLng)
            // A zero angle, such as when the position has not changed, keeps the previous heading
            // instead of snapping the icon back to 0°.
            if (angle != 0f) {
                binding.markerIcon.rotation = angle
                binding.markerIconBackground.rotation = angle
            }
        }
    }
}
