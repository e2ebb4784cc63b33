/*
 * Holds one VehicleStatus, which must be set before it is read.
 */
package vn.pelrevex.domain.models.sensor

import vn.pelrevex.domain.models.device.VehicleStatus

class StatusColor{
    lateinit var status: VehicleStatus
}
