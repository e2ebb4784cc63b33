/*
 * View model on CommonViewModel holding an injected AuthUseCase, with no members of its own.
 */
package vn.pelrevex.feature.account.ui.reportMenu

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

class ReportMenuViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {
}
