/*
 * Holds one menu entry: its MenuType and a nullable showClosure flag that defaults to false.
 */
package vn.pelrevex.common.models.menu

data class AppMenu(
    val type: MenuType,
    val showClosure: Boolean? = false
)
