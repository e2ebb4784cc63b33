/*
 * Lazy wrapper whose delegate can be replaced; value and isInitialized read the current one.
 */
package vn.pelrevex.common.util

class OverridableLazy<T>(implementation: Lazy<T>): Lazy<T> {
    var implementation: Lazy<T> = implementation

    override val value: T
        get() = implementation.value

    override fun isInitialized(): Boolean = implementation.isInitialized()

}
