/*
 * Maps a stored integer id to a login scan mode; parseFromSetting turns any id outside 1 to 4,
 * such as 0, into NONE.
 */
package vn.pelrevex.common.app

enum class LoginScanMode(val id: Int) {
    NONE(1),
    IMEI(2),
    ACCOUNT(3),
    IMEI_ACCOUNT(4);

    companion object {
        fun parseFromSetting(id: Int): LoginScanMode {
            return when (id) {
                1 -> NONE
                2 -> IMEI
                3 -> ACCOUNT
                4 -> IMEI_ACCOUNT
                else -> NONE
            }
        }
    }
}
