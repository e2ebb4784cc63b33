/*
 * Holds one user's settings, with notification declared var so it can be replaced while the other
 * fields stay fixed.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.notification.NotificationSetting

data class UserSetting(
    val userId: Int,
    val createdAt: String?,
    val updatedAt: String?,
    var notification: NotificationSetting?
)
