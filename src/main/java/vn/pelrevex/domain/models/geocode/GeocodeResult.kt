package vn.pelrevex.domain.models.geocode

/**
 * One geocoded address. address is the short form, formattedAddress the full one.
 */
data class GeocodeResult(
    val address: String? = null,
    val formattedAddress: String = ""
)
