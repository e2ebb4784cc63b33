/*
 * Maps landmark icon ids to LandmarkIcon entries that pair a type name with a drawable and a
 * color. The entries sit in a private map of seven, keyed by the same id each entry carries.
 * getIconById falls back to defaultIcon, a separate HOME entry with id 17, for null or unknown
 * ids, so it never returns null. getIconList returns a fresh list of the entries sorted by
 * ascending id.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.domain.models.landmark.LandmarkType

class LandmarkIconHelper {
    companion object {
        fun getIconById(id: Int?): LandmarkIcon {
            if(id == null) return defaultIcon
            return hashmap[id] ?: defaultIcon
        }

        private var hashmap = hashMapOf(
            17 to LandmarkIcon(17, LandmarkType.HOME.typeName, R.drawable.ic_home_svgrepo_com, R.color.landmark_home),
            18 to LandmarkIcon(18, LandmarkType.COMPANY.typeName, R.drawable.office_svgrepo_com, R.color.landmark_company),
            19 to LandmarkIcon(19, LandmarkType.SUPERMARKET.typeName, R.drawable.supermarket_cart_svgrepo_com, R.color.landmark_supermarket),
            10 to LandmarkIcon(10, LandmarkType.RESTAURANT.typeName, R.drawable.restaurant_svgrepo_com, R.color.landmark_restaurant),
            9 to LandmarkIcon(9, LandmarkType.STADIUM.typeName, R.drawable.football_field_stadium_svgrepo_com, R.color.landmark_stadium),
            8 to LandmarkIcon(8, LandmarkType.SCHOOL.typeName, R.drawable.school_svgrepo_com, R.color.landmark_school),
            7 to LandmarkIcon(7, LandmarkType.HOSPITAL.typeName, R.drawable.hospital_svgrepo_com, R.color.landmark_hospital),
        )

        fun getIconList(): List<LandmarkIcon> {
            // Sorting is needed because HashMap order is not defined; the result runs 7, 8, 9, 10,
            // 17, 18, 19.
            return hashmap.values.sortedWith {
                o1, o2 -> o1.id.compareTo(o2.id)
            }
        }

        var defaultIcon : LandmarkIcon = LandmarkIcon(17, LandmarkType.HOME.typeName, R.drawable.ic_home_svgrepo_com, R.color.landmark_home)
    }
}
