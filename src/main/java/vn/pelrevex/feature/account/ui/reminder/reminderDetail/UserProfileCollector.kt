/*
 * Copies the user id from each non-null emitted profile into the fragment's form data.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class UserProfileCollector(
    private val fragment: ReminderDetailModalBottomSheetFragment
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Null emissions are ignored, so any earlier userId stays.
        value?.let {
            LogHelper.logDebug(
                fragment::class.java,
                "update profile from API response ..."
            )
            // A profile without an id sets userId to an empty string rather than keeping the old
            // value.
            fragment.formData.userId =
                it.id ?: ""
        }
    }
}
