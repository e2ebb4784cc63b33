package vn.pelrevex.common.extension

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Heading from [from] to [to], in degrees clockwise from north (-180 to 180), as a view rotation
 * takes it. Equal points give 0.
 */
fun angleInDegrees(from: LatLng, to: LatLng): Float {
    return SphericalUtil.computeHeading(from, to).toFloat()
}
