package vn.pelrevex.domain.models.command

/**
 * One page of commands; totalRecord counts every command, not just this page.
 */
data class CommandResult(
    val content: List<Command>?,
    val totalRecord: Int?
)
