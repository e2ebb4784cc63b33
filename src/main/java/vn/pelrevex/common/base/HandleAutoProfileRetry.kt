/*
 * Retry action that reruns the view model's profile load with the original callback.
 */
package vn.pelrevex.common.base

import vn.pelrevex.domain.models.user.UserProfile

class HandleAutoProfileRetry(private val model: CommonViewModel, private val callback: ((UserProfile?) -> Unit)?): () -> Unit{
    override fun invoke() {
        model.handleAutoProfile(callback)
    }

}
