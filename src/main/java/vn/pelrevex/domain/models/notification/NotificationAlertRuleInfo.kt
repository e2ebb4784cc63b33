/*
 * Pairs a nullable alert rule id with its nullable name.
 */
package vn.pelrevex.domain.models.notification

data class NotificationAlertRuleInfo(
    val id: Int?,
    val name: String?
)
