/*
 * Per-status device counts, all defaulting to zero.
 */
package vn.pelrevex.common.models.device

data class DeviceFilterStatisticNumber(
    var all: Int = 0,
    var stopped: Int = 0,
    var moving: Int = 0,
    var lostGps: Int = 0,
    var lostGprs: Int = 0,
    var favorite: Int = 0,
    var lostSignal: Int = 0
)
