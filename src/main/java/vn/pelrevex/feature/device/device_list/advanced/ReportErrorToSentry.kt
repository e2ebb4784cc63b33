/*
 * Exposes a shared function value that hands any Throwable to SentryHelper.capture.
 */
package vn.pelrevex.feature.device.device_list.advanced

import vn.pelrevex.common.utils.SentryHelper

/**
 * Forwards [Throwable]s to Sentry via [SentryHelper.capture].
 */
internal val reportErrorToSentry: (Throwable) -> Unit = object : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = SentryHelper.capture(error)
}
