/*
 * Collects a flow by passing each emitted value, cast to UserLink, to the fragment's updateUI.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserLink

class UserLinkCollector<T>(val fragment: LinkEmailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.updateUI(value as UserLink)
    }
}
