package vn.pelrevex.domain.models.command

/**
 * Outcome of sending a command, as reported to the screen that sent it. SENT_WITH_ACKED means the
 * device answered; SENT_WITHOUT_ACK means it was sent but never answered.
 */
enum class CommandResponseStatus {
    SENT_PENDING,
    SENT_DONE,
    SENT_WITH_ACKED,
    SENT_WITHOUT_ACK,
    SENT_FAILED
}
