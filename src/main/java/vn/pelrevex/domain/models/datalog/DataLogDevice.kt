/*
 * Pairs one device's details with its logged points; either may be null.
 */
package vn.pelrevex.domain.models.datalog

import vn.pelrevex.domain.models.device.DeviceDetail

data class DataLogDevice(
    val device: DeviceDetail?,
    val points: List<DataLogPoint>?
)
