/*
 * Retry action that calls getDeviceType again for the stored type id.
 */
package vn.pelrevex.common.base

internal class GetDeviceTypeRetry(
    private val model: CommonViewModel,
    private val typeId: String
) : () -> Unit {
    override fun invoke() {
        model.getDeviceType(typeId)
    }
}
