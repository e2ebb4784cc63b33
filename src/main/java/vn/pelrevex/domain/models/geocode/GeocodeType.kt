package vn.pelrevex.domain.models.geocode

/**
 * type is the lowercase value sent as the geocode "type" query, not the constant name.
 */
enum class GeocodeType(val type: String) {
    GOOGLE("google")
}
