/*
 * Holds nullable Int readings, each except sos paired with a nullable Long field ending in Ts,
 * plus stopAccTs and stopEngineTs without a reading.
 */
package vn.pelrevex.domain.models.playback

/**
 * No parameter has a default, so every caller must pass all of them, using null for absent values.
 */
data class DeviceInputJson(
    val acc: Int?,
    val accTs: Long?,
    val air: Int?,
    val airTs: Long?,
    val attach: Int?,
    val attachTs: Long?,
    val ben: Int?,
    val benTs: Long?,
    val defence: Int?,
    val defenceTs: Long?,
    val door: Int?,
    val doorTs: Long?,
    val engine: Int?,
    val engineTs: Long?,
    val power: Int?,
    val powerTs: Long?,
    val seatBelt: Int?,
    val seatBeltTs: Long?,
    val shock: Int?,
    val shockTs: Long?,
    val simStatus: Int?,
    val simStatusTs: Long?,
    val sos: Int?,

    val stopAccTs: Long?,
    val stopEngineTs: Long?,
)
