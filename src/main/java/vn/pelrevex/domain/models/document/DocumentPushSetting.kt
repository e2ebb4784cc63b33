/*
 * Holds one document's reminder and push settings, with defaults: push on, a 7 to 23 window, and
 * empty SMS, email and Telegram recipient lists.
 */
package vn.pelrevex.domain.models.document

/**
 * Only isRemind is a var; other fields change only through copy.
 */
data class DocumentPushSetting(
    var isRemind: Boolean = true,
    val pushNotifi: Boolean =true,
    val pushFrom: Int = 7,
    val pushTo: Int = 23,
    val sms: List<String> = emptyList(),
    val emails: List<String> = emptyList(),
    val telegrams: List<String> = emptyList()
)
