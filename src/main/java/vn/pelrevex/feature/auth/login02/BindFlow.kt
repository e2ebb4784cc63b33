package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observe login list results.
 */
internal suspend fun LifecycleOwner.bindFlow(
    flow: Flow<List<*>>,
    fragment: LoginTwoFragment,
) = repeatOnLifecycle(Lifecycle.State.STARTED, { flow.collect(LoginListCollector(fragment)) })
