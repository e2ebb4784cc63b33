/*
 * Maps the stored setting id to one of four application style sheets.
 */
package vn.pelrevex.common.app

/**
 * Style sheet for application
 */
enum class AppStyle(val id: Int) {
    ADVANCED(1),
    BASIC(2),
    SMART(3),
    GALAXY(4);

    companion object {
        fun parseFromSetting(id: Int): AppStyle {

            if (id == AppStyle.ADVANCED.id)
                return AppStyle.ADVANCED

            if (id == AppStyle.BASIC.id)
                return AppStyle.BASIC

            if (id == AppStyle.SMART.id)
                return AppStyle.SMART

            if (id == AppStyle.GALAXY.id)
                return AppStyle.GALAXY

            // Any unknown id, for example 0 or 9, falls back to ADVANCED.
            return AppStyle.ADVANCED
        }
    }
}
