package vn.pelrevex.common.util

import kotlinx.coroutines.CoroutineDispatcher

/**
Provides the coroutine dispatchers used in the project. [DispatchersProviderImpl] is the
implementation that returns the actual dispatchers.
 */
interface DispatchersProvider {

    /**
     * Injecting these rather than using Dispatchers directly lets tests swap in their own
     * dispatchers.
     */
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher

}
