/*
 * Nullable Boolean flags, one per signal kind; only todayDistance is mutable, and it defaults to
 * true, so callers may leave it out.
 */
package vn.pelrevex.domain.models.device

data class DeviceInstalledSignal(
    val air: Boolean?,
    val ignition: Boolean?,
    val door: Boolean?,
    val engine: Boolean?,
    val rfid: Boolean?,
    val battery: Boolean?,
    val externalPower: Boolean?,
    var todayDistance: Boolean? = true
)
