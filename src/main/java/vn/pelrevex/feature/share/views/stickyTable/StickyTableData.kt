package vn.pelrevex.feature.share.views.stickyTable

/**
 * What a StickyTableLayout shows: the header titles (string resources) and the rows, each row's
 * values in the same column order as the titles. The first column stays in place while the
 * others scroll sideways.
 */
abstract class StickyTableData {
    abstract fun getHeaderTitles(): Array<Int>

    abstract fun getRowItems(): List<StickyTableDataRowItem>
}
