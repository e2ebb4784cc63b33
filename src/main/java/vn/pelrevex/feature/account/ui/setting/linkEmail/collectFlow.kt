package vn.pelrevex.feature.account.ui.setting.linkEmail

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/** Shows each error message of the flow through the toaster. */
internal suspend fun Flow<String>.collectFlow(toaster: Toaster) = collect { toaster.display(it) }
