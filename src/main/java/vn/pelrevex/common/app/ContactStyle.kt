/*
 * Maps the stored setting id to one of two contact-customer style sheets.
 */
package vn.pelrevex.common.app

/**
 * Style sheet for contact customer
 */
enum class ContactStyle(val id: Int) {
    BASIC(1),
    GALAXY(2);

    companion object {
        fun parseFromSetting(id: Int): ContactStyle {

            if (id == ContactStyle.BASIC.id)
                return ContactStyle.BASIC

            if (id == ContactStyle.GALAXY.id)
                return ContactStyle.GALAXY

            // Any id other than 1 or 2 falls back to BASIC.
            return ContactStyle.BASIC
        }
    }
}
