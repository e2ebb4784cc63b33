/*
 * Maps each QuickCommand to string resources: a title and the hint shown before sending. Both when
 * expressions list every constant with no else branch, so adding a QuickCommand constant stops
 * this from compiling until both mappings get an entry.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.command.QuickCommand

class QuickCommandHelper {
    companion object {
        fun getTitleResourceId(command: QuickCommand): Int {
            return when (command) {
                QuickCommand.TURN_ON_DEFENCE -> R.string.command_turn_on_defence
                QuickCommand.TURN_OFF_DEFENCE -> R.string.command_turn_off_defence
            }
        }

        /**
         * The question asked before the command is sent.
         */
        fun getMessageHintStringId(command: QuickCommand): Int {
            return when (command) {
                QuickCommand.TURN_ON_DEFENCE -> R.string.command_turn_on_defence_hint
                QuickCommand.TURN_OFF_DEFENCE -> R.string.command_turn_off_defence_hint
            }
        }
    }
}
