/*
 * Holds channel flags for one event type, each defaulting to false; only app and email are
 * mutable.
 */
package vn.pelrevex.domain.models.notification

data class NotificationEvent (
    val type: String?,
    var app: Boolean? = false,
    var email: Boolean? = false,
    val sms: Boolean? = false,
    val telegram: Boolean? = false,
)
