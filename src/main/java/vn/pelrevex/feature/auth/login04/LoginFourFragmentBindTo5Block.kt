/*
 * Collects every Boolean with a fresh BindTo5 collector, suspending until the flow completes or is
 * cancelled.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun Flow<Boolean>.bindTo5Block(fragment: LoginFourFragment) {
    this.collect(LoginFourFragmentBindTo5Collector(fragment))
}
