package vn.pelrevex.common.models.menu

/**
 * Groups menus under a nullable title; title and both heights must be passed.
 */
data class AppSection(
    val title: String?,
    var menus: MutableList<AppMenu> = mutableListOf(),
    var sectionHeight: Int?,
    var rowHeight: Int?
)
