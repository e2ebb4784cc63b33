/*
 * Carries dashboard counts for users, devices and points; every field is nullable, so a missing
 * count stays null rather than zero.
 */
package vn.pelrevex.domain.models.user

data class DashboardStatisticResult(
    val userStock: Int?,
    val userTotal: Int?,
    val deviceStock: Int?,
    val deviceTotal: Int?,
    val deviceExpired: Int?,
    val deviceInstalled: Int?,
    val deviceNotInstalled: Int?,
    val deviceOnline: Int?,
    val point: Int?
)
