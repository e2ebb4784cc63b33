/*
 * A no-op profile callback that ignores the UserProfile it receives.
 */
package vn.pelrevex.common.base

import vn.pelrevex.domain.models.user.UserProfile

internal val EmptyProfileCallback: (UserProfile) -> Unit = { }
