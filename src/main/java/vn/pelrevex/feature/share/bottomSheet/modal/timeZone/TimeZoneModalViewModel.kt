/*
 * Supplies the time-zone picker's list through a StateFlow, which stays null until
 * fetchTimeZoneList emits the static AppTimeZone.timeZoneList.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.usecase.AccountUseCase

@HiltViewModel
class TimeZoneModalViewModel @Inject constructor(
  private val useCase: AccountUseCase
) : CommonViewModel() {

  /**
   * A null value means not yet fetched, and is distinct from an empty list.
   */
  private val _timezones = MutableStateFlow<List<AppTimeZone>?>(null)
  val timezones: StateFlow<List<AppTimeZone>?> = _timezones

  fun fetchTimeZoneList() {
    launch {
      // Collectors see null for at least these 300 ms.
      delay(300)
      _timezones.emit(AppTimeZone.timeZoneList)
    }
  }

}
