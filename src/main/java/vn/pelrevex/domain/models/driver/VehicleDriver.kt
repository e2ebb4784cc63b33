/*
 * Plain record naming a vehicle's driver; every field is nullable.
 */
package vn.pelrevex.domain.models.driver

data class VehicleDriver(
    val id: Int?,
    val name: String?,
    val phone: String?,
    val driverCode: String?,
    val licenseNumber: String?,
)
