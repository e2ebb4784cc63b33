package vn.pelrevex.domain.models.notification

/**
 * An alert type the server offers. key is the NotificationType value (e.g. "over_speed").
 * isAppEnabled is not sent by the server; the settings screen fills it from the saved setting.
 */
data class EventType(
    val key: String?,
    val parameterValue: EventTypeParameter?,
    var isAppEnabled: Boolean? = null
)
