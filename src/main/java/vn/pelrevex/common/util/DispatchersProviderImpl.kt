/*
 * Backs DispatchersProvider with the standard IO, Main and Default dispatchers.
 */
package vn.pelrevex.common.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatchersProviderImpl : DispatchersProvider {

    override val io: CoroutineDispatcher = Dispatchers.IO
    /**
     * Narrowed override type exposes MainCoroutineDispatcher members, such as immediate.
     */
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
}
