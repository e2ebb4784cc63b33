/*
 * Supplies the complete info window for fuel-change markers by building a new
 * FuelChangeInfoWindowView on each call and filling it from the marker tag.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

class FuelChangeInfoWindowAdapter: GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        val context = AppState.appContext
        // A tag of any other type yields null, which the view shows as zero volumes and a blank
        // name.
        val fuelChange = marker.tag as? FuelChange
        return FuelChangeInfoWindowView(context).apply {
            updateUI(fuelChange)
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

}
