package vn.pelrevex.domain.models.fence

/**
 * typeName is the lowercase string sent to and read from the server, not the constant name.
 */
enum class FenceType(val typeName: String) {
    CIRCLE("circle"),
    POLYGON("polygon")
}
