/*
 * Declares an injectable view model that holds an AuthUseCase and adds no members of its own to
 * CommonViewModel.
 */
package vn.pelrevex.feature.account.ui.privacy

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

class AppPrivacyViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {
}
