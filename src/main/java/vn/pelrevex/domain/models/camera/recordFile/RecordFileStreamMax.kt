/*
 * Describes one recording span by channel, file type and start and end timestamps.
 */
package vn.pelrevex.domain.models.camera.recordFile

data class RecordFileStreamMax(
    val chl: Int?,
    val filetype: Int?,
    val starttime: String?,
    val endtime: String?,
){
    /**
     * Splits on every space and keeps the second piece, so "X 08:30:00" gives "08:30:00"; null or
     * no space gives an empty string.
     */
    val startHHMMss get() = starttime?.split(" ")?.getOrNull(1) ?: ""
    /**
     * Same rule as startHHMMss, applied to endtime.
     */
    val endHHMMss get() = endtime?.split(" ")?.getOrNull(1) ?: ""
}
