/*
 * Wraps the reply for a service package request, holding status, timestamp, message, an optional
 * message code and a nullable package.
 */
package vn.pelrevex.domain.models.servicePackage

data class ServicePackageResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String?,
    val result: ServicePackage?
)
