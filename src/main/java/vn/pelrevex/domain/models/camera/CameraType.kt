/*
 * Enum of four camera types, each carrying a typeName string identical to its constant name.
 */
package vn.pelrevex.domain.models.camera

enum class CameraType(val typeName: String) {
    BASIC("BASIC"),
    CMSV("CMSV"),
    STREAMAX("STREAMAX"),
    JIMI("JIMI");
}
