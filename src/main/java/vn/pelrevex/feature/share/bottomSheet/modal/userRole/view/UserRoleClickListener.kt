/*
 * Callback contract that lets a role list report which role was tapped.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import vn.pelrevex.domain.models.user.UserRole

interface UserRoleClickListener {
    fun onItemClicked(item: UserRole)
}
