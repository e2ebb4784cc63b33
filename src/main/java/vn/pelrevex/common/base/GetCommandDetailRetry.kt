/*
 * Retry action that calls getCommandDetail again with the stored command id and delay.
 */
package vn.pelrevex.common.base

internal class GetCommandDetailRetry(
    private val model: CommonViewModel,
    private val id: String,
    private val delayMillis: Long
) : () -> Unit {
    override fun invoke() {
        model.getCommandDetail(id, delayMillis)
    }
}
