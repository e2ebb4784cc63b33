/*
 * Holds one private integer size constant in an otherwise empty companion object.
 */
package vn.pelrevex.common.utils

class LandmarkHelper {
    companion object {
        //----------------------------
        // Marker Landmark
        //----------------------------
        private const val LANDMARK_MARKER_SIZE = 30
    }
}
