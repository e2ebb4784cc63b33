/*
 * Gives DiffUtil the row identity and change test for department lists.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.department.DepartmentType

/**
 * Departments are enum entries, matched by their id.
 */
class DepartmentTypeDiffCallback : DiffUtil.ItemCallback<DepartmentType>() {
    override fun areItemsTheSame(oldItem: DepartmentType, newItem: DepartmentType): Boolean =
        oldItem.id == newItem.id

    /**
     * Relies on equals, so a row that keeps its id is rebound only when the old and new values
     * differ.
     */
    override fun areContentsTheSame(oldItem: DepartmentType, newItem: DepartmentType): Boolean =
        oldItem == newItem
}
