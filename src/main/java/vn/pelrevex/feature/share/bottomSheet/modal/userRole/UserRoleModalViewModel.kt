/*
 * Loads user roles through AccountUseCase and exposes them as a StateFlow, which is null until the
 * first result arrives. Errors from the flow go to handleAPIException.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.usecase.AccountUseCase

@HiltViewModel
class UserRoleModalViewModel @Inject constructor(
  private val useCase: AccountUseCase
) : CommonViewModel() {

  private val _roles = MutableStateFlow<List<UserRole>?>(null)
  val roles: StateFlow<List<UserRole>?> = _roles


  init {
    setBasePageSize(20)
  }

  fun fetchRoleList() {
    launch {
      useCase.fetchRoleList(-1)
        .injectLoading()
        .catch {
          // The lambda passed here restarts the whole fetch, including a new launch.
          handleAPIException(it as? Exception){
            fetchRoleList()
          }
        }
        .collect {
          // A null response or result becomes an empty list, so after any collected value roles is
          // never null again.
          _roles.value = it?.result ?: listOf()
        }
    }
  }

}
