/*
 * Maps a stored integer id to a login style; the ids skip from 5 to 24, so 6 through 23, like any
 * other unknown id, parse to ONE.
 */
package vn.pelrevex.common.app

enum class LoginStyle(val id: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    Z24(24);

    companion object {
        fun parseFromSetting(id: Int): LoginStyle {
            return when (id) {
                1 -> ONE
                2 -> TWO
                3 -> THREE
                4 -> FOUR
                5 -> FIVE
                24 -> Z24
                else -> ONE
            }
        }
    }
}
