/*
 * Supplies a UserProfile callback that ignores its argument and does nothing.
 */
package vn.pelrevex.feature.notification.notification_detail

import vn.pelrevex.domain.models.user.UserProfile

internal val OnViewCreatedLambda: (UserProfile) -> Unit =
        { _: UserProfile -> }
