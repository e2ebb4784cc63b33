/*
 * Holds one service package's id, display name, locale key and description, all of them nullable.
 */
package vn.pelrevex.domain.models.servicePackage

data class ServicePackage(
    val serviceId: Int?,
    val name: String?,
    val localeKey: String?,
    val description: String?
)
