/*
 * Logs a failed profile load and passes the error to the view model, with a retry that reloads the
 * profile using the same callback.
 */
package vn.pelrevex.common.base

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class AutoProfileErrorHandler(private val model: CommonViewModel,
                              private val callback: ((UserProfile?) -> Unit)?) {
    suspend fun handle(collector: Any, e: Throwable){
        LogHelper.logDebug(collector::class.java, "handleAutoProfile FAILED")
        model.handleAPIException(e as? Exception, HandleAutoProfileRetry(model, callback = callback))
    }

}
