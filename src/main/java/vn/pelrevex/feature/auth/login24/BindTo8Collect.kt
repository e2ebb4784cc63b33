/*
 * Collects the given flow, passing each emitted value to a BindTo8Collector bound to the fragment.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.Flow

class BindTo8Collect(private val flow: Flow<*>, private val fragment: LoginZ24Fragment) {
    suspend fun invoke() {
        flow.collect(BindTo8Collector(fragment))
    }
}
