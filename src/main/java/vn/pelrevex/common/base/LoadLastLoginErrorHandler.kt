/*
 * Only logs that loading the last login failed, tagged with the caller's class.
 */
package vn.pelrevex.common.base

import vn.pelrevex.common.log.LogHelper

class LoadLastLoginErrorHandler() {
    fun handle(collector: Any){
        LogHelper.logDebug(collector::class.java, "get lastLogin FAILED")
    }
}
