/*
 * Collects the flow and passes each value to a LoginThreeFragmentProfileCollector bound to the
 * fragment.
 */
package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.Flow

internal suspend inline fun loginThreeFragmentProfileCollect(flow: Flow<Any?>, fragment: LoginThreeFragment) {
    flow.collect(LoginThreeFragmentProfileCollector(fragment))
}
