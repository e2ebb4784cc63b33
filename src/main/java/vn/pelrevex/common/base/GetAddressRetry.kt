/*
 * Retry action that repeats getAddress with the stored latitude and longitude strings.
 */
package vn.pelrevex.common.base

internal class GetAddressRetry(
    private val model: CommonViewModel,
    private val lat: String,
    private val lng: String
) : () -> Unit {
    override fun invoke() {
        model.getAddress(lat, lng)
    }
}
