/*
 * Hands each Throwable it is invoked with to SentryHelper.capture, acting as a private singleton
 * function object.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import vn.pelrevex.common.utils.SentryHelper

/** Forwards errors to Sentry. */
private object SentryErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        SentryHelper.capture(throwable)
    }
}
