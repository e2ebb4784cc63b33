package vn.pelrevex.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Base of every view model: runs work in viewModelScope, and exposes the loading state and the error
 * messages that screens observe.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * A plain flag, not a counter: any number of showLoading calls are undone by one hideLoading.
     */
    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> get() = _showLoading

    /**
     * No replay, so a message emitted while no screen collects is lost.
     */
    protected val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> get() = _error

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend () -> Unit
    ): Job = viewModelScope.launch(context) { block() }

    fun showLoading() {
        _showLoading.value = true
    }

    fun hideLoading() {
        _showLoading.value = false
    }

    /**
     * Shows loading when the flow is collected and hides it when the flow ends, by error too.
     */
    fun <T> Flow<T>.injectLoading(): Flow<T> = onStart { showLoading() }.onCompletion { hideLoading() }

    /**
     * Same as flow.injectLoading(). Kept beside the extension because 24 first-commit lines, in
     * view models of many screens, pass the flow as an argument.
     */
    @JvmName("injectLoadingOf")
    fun <T> injectLoading(flow: Flow<T>): Flow<T> = flow.injectLoading()
}
