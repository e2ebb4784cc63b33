/*
 * Carries status, time and message fields around an optional UserSetting result.
 */
package vn.pelrevex.domain.models.user

data class UserSettingResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: UserSetting?
)
