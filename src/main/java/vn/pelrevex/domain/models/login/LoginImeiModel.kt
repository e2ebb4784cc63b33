package vn.pelrevex.domain.models.login

/**
 * @param userName Tên đăng nhập mặc định của thiết bị.
 * @param passDefault Mật khẩu mặc định của thiết bị.
 */
data class LoginImeiModel(
    val userName: String?,
    val passDefault: String?
)
