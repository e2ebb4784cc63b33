/*
 * Names the contact fields whose titles ContactHandler.getContactTitle resolves for each
 * ContactStyle.
 */
package vn.pelrevex.common.base.delegate

enum class ContactFieldKey {
    HOTLINE,
    TECHNICAL_SUPPORT,
    CUSTOMER_SUPPORT
}
