/*
 * Reports auto-login failures through SentryHelper, with no retry.
 */
package vn.pelrevex.common.base

import vn.pelrevex.common.utils.SentryHelper

class HandleAutoLoginErrorHandler() {
    fun handle(e: Throwable){
        SentryHelper.capture(e)
    }
}
