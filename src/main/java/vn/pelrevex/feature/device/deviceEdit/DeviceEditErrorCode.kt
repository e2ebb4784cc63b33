/*
 * Turns a response's messageCode, uppercased first, into a string resource id; only
 * DEVICE__NAME_TOO_LENGTH maps, and any other code or a null response yields null.
 */
package vn.pelrevex.feature.device.deviceEdit

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.device.R

enum class DeviceEditErrorCode {
    DEVICE__NAME_TOO_LENGTH,
    USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER;

    companion object{
        fun validate(response: BaseAPIResponse?): Int? {
            when (response?.messageCode?.uppercase()) {
                DEVICE__NAME_TOO_LENGTH.name ->
                    return R.string.error_name_too_long
                    else -> return null
            }
        }
    }
}
