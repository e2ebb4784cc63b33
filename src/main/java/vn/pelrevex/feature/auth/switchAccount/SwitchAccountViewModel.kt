/*
 * Reads saved logins from lastLoginRepository, maps them to Login lists published on
 * lastLoginList, and deletes entries by username. Both actions run inside launch after a 500 ms
 * delay, and loading first calls showLoading.
 */
package vn.pelrevex.feature.auth.switchAccount

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.utils.Login

@HiltViewModel
class SwitchAccountViewModel @Inject constructor(
) : CommonViewModel() {
    /**
     * A default MutableSharedFlow replays nothing, so a list emitted before anyone collects is
     * lost; collectors must subscribe before loadLastLoginList runs.
     */
    private val _lastLoginList = MutableSharedFlow<List<Login>>()
    val lastLoginList: SharedFlow<List<Login>>
        get() = _lastLoginList

    fun loadLastLoginList() {
        launch {
            showLoading()
            delay(500L)

            lastLoginRepository.getLastLogins()
                .catch {
                    // An upstream failure is only logged; the flow then completes and no list is
                    // emitted.
                    LogHelper.logDebug(this::class.java, "loadLastLoginList failed")
                }
                .collect { list ->
                    _lastLoginList.emit(
                        list.map {
                            // Fields are copied one to one, with remember and autoLogin becoming
                            // isRemember and isAutoLogin.
                            Login(
                                username = it.username,
                                password = it.password,
                                isRemember = it.remember,
                                isAutoLogin = it.autoLogin,
                            )
                        },
                    )
                }
        }
    }

    /**
     * Only item.username reaches the repository; the other Login fields play no part in the
     * deletion.
     */
    fun deleteItem(item: Login) {
        launch {
            delay(500L)
            lastLoginRepository.deleteByUsername(item.username)
        }
    }
}
