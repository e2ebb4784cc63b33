/*
 * Passes a page size of 20 to its base view model when created and holds a DeviceUseCase; it
 * exposes no state of its own.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.DeviceUseCase

@HiltViewModel
class DepartmentPickerViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {
    init {
        setBasePageSize(20)
    }

}
