/*
 * Shows the fragment's email confirmation bottom sheet for each true value the flow emits while
 * the owner is started; false values are ignored.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class EmailConfirmLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: LoginThreeFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { needs ->
                if (needs) {
                    // requireActivity throws if the fragment is not attached to an activity when a
                    // true value arrives.
                    val activityRef = fragment.requireActivity()
                    // The fragment itself listens for the confirmation result
                    fragment.showEmailConfirmBottomSheet(activityRef, fragment)
                }
            }
        }
    }
}
