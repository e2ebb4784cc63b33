package vn.pelrevex.feature.share.views.stickyTable

/** One row of a sticky table: its cell texts, in column order. */
data class StickyTableDataRowItem(
    val values: MutableList<String>
)
