/*
 * Inflates the device-name layout into a BaseMarkerView and shows the given name, which defaults
 * to an empty string.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.databinding.MapMarkerDeviceNameBinding

class DeviceNameMarkerView(
    context: Context, coordinateOnMap: LatLng, googleMap: GoogleMap, name: String = ""
) : BaseMarkerView(context, coordinateOnMap, googleMap) {

    lateinit var binding: MapMarkerDeviceNameBinding


    init {
        binding = MapMarkerDeviceNameBinding.inflate(LayoutInflater.from(context), this)
        binding.tvDeviceName.text = name
        // Elevation 2 is above the 1.0 that PulseMarkerView sets on itself, so where both share a
        // parent the name draws over the pulse.
        z = 2.0f
    }

}
