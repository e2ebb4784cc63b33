package vn.pelrevex.domain.models.document

/**
 * type is the stored code; ordinal differs from it since codes skip numbers.
 */
enum class DocumentType(val type: Int) {
    DRIVING_LICENSE(3),        // Giấy phép lái xe
    VEHICLE_REGISTRATION(4),   // Đăng kí xe
    VEHICLE_INSURANCE(6),      // Bảo hiểm
    VEHICLE_BADGE(20)          // Phù hiệu xe
}
