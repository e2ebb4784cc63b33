package vn.pelrevex.domain.models.notification

/**
 * Every alert type at once; a null result differs from an empty list.
 */
data class EventTypeListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<EventType>?
)
