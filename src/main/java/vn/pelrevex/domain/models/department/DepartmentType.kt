/*
 * Pairs four department constants with fixed integer ids, running 4 through 7.
 */
package vn.pelrevex.domain.models.department

enum class DepartmentType(val id: Int) {
    ACCOUNTANT(4),
    SALE(5),
    CUSTOMER_CARE(6),
    SUPPORT(7);
}
