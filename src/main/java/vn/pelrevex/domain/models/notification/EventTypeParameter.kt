package vn.pelrevex.domain.models.notification

/**
 * alertBasic is true for the alert types shown in the basic alert settings.
 */
data class EventTypeParameter(
    val alertBasic: Boolean?
)
