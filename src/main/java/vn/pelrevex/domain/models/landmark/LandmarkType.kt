/*
 * Lists landmark categories, each paired with its lowercase text name.
 */
package vn.pelrevex.domain.models.landmark

/**
 * typeName is each constant's name in lowercase, e.g. HOSPITAL gives "hospital".
 */
enum class LandmarkType(val typeName: String) {
    HOSPITAL("hospital"),
    SCHOOL("school"),
    STADIUM("stadium"),
    RESTAURANT("restaurant"),
    HOME("home"),
    COMPANY("company"),
    SUPERMARKET("supermarket")
}
