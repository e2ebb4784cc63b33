/*
 * Forwards a device-type failure with a retry for the same typeId. Errors that are not HTTP errors
 * are passed as null.
 */
package vn.pelrevex.common.base

import retrofit2.HttpException

class GetDeviceTypeErrorHandler(private val model: CommonViewModel, private val typeId: String) {
    suspend fun handle(e: Throwable){
        model.handleAPIException(e as? HttpException, GetDeviceTypeRetry(model = model, typeId =  typeId))
    }
}
