package vn.pelrevex.domain.models.command

/**
 * A command list, or a single command looked up by id (then result.content holds that one).
 */
data class CommandResultResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: CommandResult?
)
