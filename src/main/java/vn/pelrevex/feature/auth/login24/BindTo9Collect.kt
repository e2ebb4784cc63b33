/*
 * Collects a flow of nullable user profiles, passing every value, nulls included, to a
 * BindTo9Collector bound to the fragment.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.user.UserProfile

class BindTo9Collect(private val flow: Flow<@JvmSuppressWildcards UserProfile?>, private val fragment: LoginZ24Fragment) {
    suspend fun invoke() {
        flow.collect(BindTo9Collector(fragment))
    }
}
