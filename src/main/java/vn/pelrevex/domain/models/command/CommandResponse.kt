package vn.pelrevex.domain.models.command

/**
 * Reply to creating a command: result holds one created command per device id sent.
 */
data class CommandResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Command>?
)
