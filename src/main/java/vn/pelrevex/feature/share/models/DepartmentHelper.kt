/*
 * Turns a nullable department id into a department type, and that type into a string resource id
 * for its label. The id overload finds the type first and then hands it to the type overload, so
 * every id, even null, ends up with a label.
 */
package vn.pelrevex.feature.share.models

import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R

class DepartmentHelper {
    companion object {

        /**
         * Get TextId resource by Id type of department
         * @param departmentId
         * @return Int
         */
        fun getTextResourceIdByType(departmentId: Int?): Int {
            return getTextResourceIdByType(getDepartmentType(departmentId))
        }

        /**
         * Compares the id with each type's id in the listed order. A null or unmatched id falls
         * through to SUPPORT, so the explicit SUPPORT branch and the else give the same result.
         */
        private fun getDepartmentType(departmentId: Int?): DepartmentType {
            return when {
                departmentId == DepartmentType.ACCOUNTANT.id -> DepartmentType.ACCOUNTANT
                departmentId == DepartmentType.SALE.id -> DepartmentType.SALE
                departmentId == DepartmentType.CUSTOMER_CARE.id -> DepartmentType.CUSTOMER_CARE
                departmentId == DepartmentType.SUPPORT.id -> DepartmentType.SUPPORT
                else -> DepartmentType.SUPPORT
            }
        }

        /**
         * Get TextId resource by type of department from resources
         * @param type DepartmentType
         * @return Int
         */
        fun getTextResourceIdByType(type: DepartmentType): Int {
            return when (type) {
                DepartmentType.ACCOUNTANT -> R.string.department_accountant
                DepartmentType.SALE -> R.string.department_sale
                DepartmentType.CUSTOMER_CARE -> R.string.department_customer_care
                DepartmentType.SUPPORT -> R.string.department_support
            }
        }
    }
}
