/*
 * Loads the distributor for the contact-supplier screen and exposes it through distributor. That
 * value stays null until a response carries a result.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

@HiltViewModel
class ContactSupplierViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {
    private val _distributor = MutableStateFlow<Distributor?>(null)
    val distributor: StateFlow<Distributor?> = _distributor

    fun getDistributor() {
        launch {
            accountUseCase.getDistributor("")
                .injectLoading()
                .catch { error ->
                    _error.emit(error.message ?: "")
                }
                .collect { res ->
                    res?.result?.let {
                        _distributor.value = it
                    } ?: run { _snackbarMessageId.emit(R.string.error_general) }
                }
        }
    }
}
