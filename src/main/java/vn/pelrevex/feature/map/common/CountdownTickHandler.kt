/*
 * Shared single instance, passable wherever a Long callback is required.
 */
package vn.pelrevex.feature.map.common

/** No-op countdown tick. */
internal object CountdownTickHandler : (Long) -> Unit {
    override fun invoke(p1: Long) {
        Unit
    }
}
