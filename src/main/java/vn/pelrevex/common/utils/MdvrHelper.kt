/*
 * Both permission checks always return true, reading no state or input.
 */
package vn.pelrevex.common.utils

class MdvrHelper {
    companion object {
        fun hasRecordPermission(): Boolean {
            return true
        }

        fun hasSoundPermission(): Boolean {
            return true
        }
    }
}
