package vn.pelrevex.domain.models.command

/**
 * Commands sent from a one-tap action. content is the upper-case command name sent to the server
 * and matched against the device type's command names.
 */
enum class QuickCommand(val content: String) {
    TURN_ON_DEFENCE("TURN_ON_DEFENCE"),
    TURN_OFF_DEFENCE("TURN_OFF_DEFENCE")
}
