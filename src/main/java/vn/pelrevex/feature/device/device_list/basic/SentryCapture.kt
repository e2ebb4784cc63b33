package vn.pelrevex.feature.device.device_list.basic

import vn.pelrevex.common.utils.SentryHelper

/**
 * Function object that captures an error to Sentry.
 */
private object SentryCapture : (Throwable) -> Unit {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    override fun invoke(it: Throwable) {
        SentryHelper.capture(it)
    }
}
