package vn.pelrevex.feature.auth.login05

import kotlinx.coroutines.flow.Flow

/**
 * The fourth view-model flow: toast message ids, shown by the fragment.
 */
internal suspend fun collectWhenStarted4Block(flow: Flow<*>, fragment: LoginFiveFragment) {
    flow.collect { fragment.displayToast(it as Int) }
}
