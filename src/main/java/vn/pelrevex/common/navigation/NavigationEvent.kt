/*
 * Empty sealed base type that navigation events can extend.
 */
package vn.pelrevex.common.navigation

sealed class NavigationEvent
