package vn.pelrevex.domain.models.login

/**
 * @param username Tên đăng nhập của người dùng.
 * @param password Mật khẩu của người dùng.
 * @param appId ID của ứng dụng, có thể null.
 * @param tokenFireBase Token Firebase để nhận thông báo, có thể null.
 * @param type Loại, có thể null.
 * @param version Phiên bản của ứng dụng, có thể null.
 * @param fcmVersion Phiên bản FCM, có thể null.
 * @param code Mã, có thể null hoặc rỗng.
 */
data class SignInBody(
    val username: String,
    val password: String,
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?,
    val version: Int?,
    val fcmVersion: Int?,
    val code: String? = ""
)
