package vn.pelrevex.domain.models.login

/**
 * @param token Mã xác thực.
 * @param username Tên đăng nhập.
 * @param expiredAt Thời gian hết hạn.
 * @param pageMain Trang chính.
 */
data class LoginModel(
    val token: String,
    val username: String,
    val expiredAt: String,
    val pageMain: String
)
