/*
 * Holds SMS and email targets; defaults are empty lists, pushFrom 7, pushTo 23 and pushNotifi
 * true.
 */
package vn.pelrevex.domain.models.remind

data class ReminderPushSetting(
    val sms: List<String>? = listOf(),
    val emails: List<String>? = listOf(),
    val pushTo: Int? = 23,
    val pushFrom: Int? = 7,
    var pushNotifi: Boolean = true
)
