/*
 * View model that receives an AuthUseCase through constructor injection and adds no members beyond
 * CommonViewModel.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

class SettingMenuViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {


}
