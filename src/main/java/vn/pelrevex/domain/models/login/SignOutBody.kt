package vn.pelrevex.domain.models.login

/**
 * @param appId ID của ứng dụng, có thể null.
 * @param tokenFireBase Token Firebase để nhận thông báo, có thể null.
 * @param type Loại, có thể null.
 */
data class SignOutBody(
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?
)
