/*
 * Holds one recorded-file entry whose fields may all be null, and derives display strings and
 * channel lists from them. beg and end are read as second counts and shown as hh:mm:ss after a
 * year-mon-day date, with a missing value shown as 00:00:00. chnMask bits give channel ids,
 * falling back to chn when the mask is absent or not positive. getOriginalFileInfo packs the
 * fields into one semicolon-separated string for a chosen channel.
 */
package vn.pelrevex.domain.models.camera.babel

data class RecordFileBabel(
    val chn: Int?,
    val chnMask: Int?,
    val devIdno: String?,
    val file: String?,
    val loc: Int?,
    val mulChn: Int?,
    val mulPlay: Int?,
    val type: Int?,
    val year: Int?,
    val mon: Int?,
    val day: Int?,
    val beg: Int?,
    val end: Int?,
    val len: Long?,
    val svr: Int?,
    val PlaybackUrl: String?,
    val PlaybackUrlWs: String?,
) {
    fun isMultiChannel(): Boolean {
        return false
    }

    // Each set bit of chnMask marks one channel; a positive mask without set bits still counts as one.
    fun getChannelCountByMask(): Int {
        if (chnMask == null)
            return 0
        var cnt = 0
        if (chnMask > 0) {
            // Only the 32 low bits are checked, so bit 31 never counts here because the mask must
            // be positive.
            for (i in 0 until 32) {
                if (chnMask.shr(i).and(1) > 0) {
                    cnt++
                }
            }
        }
        return if (cnt > 0) cnt else 1
    }

    private fun getStartTimeString() : String {
        val beg = beg ?: 0
        // Example: beg 3725 gives hour 1, minute 2, second 5, formatted as 01:02:05; values of a
        // day or more give hours above 23.
        val hour: Int = beg / (60*60)
        val minute: Int = beg % (60*60) / 60
        val second: Int = beg % 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    private fun getEndTimeString() : String {
        val end = end ?: 0
        val hour: Int = end / (60*60)
        val minute: Int = end % (60*60) / 60
        val second: Int = end % 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    private fun getDateString() : String {
        return String.format("%02d-%02d-%02d", year, mon, day)
    }

    fun getStartDateTimeString() : String {
        return String.format("%s %s", getDateString(), getStartTimeString())
    }

    fun getEndDateTimeString() : String {
        return String.format("%s %s", getDateString(), getEndTimeString())
    }

    fun getChannelIds(): List<Int> {
        val channels = mutableListOf<Int>()
        // A null chn returns an empty list even when chnMask has bits set.
        val chnIdsNull = chn ?: return channels
        if (chnMask == null) {
            return listOf(chnIdsNull)
        }
        // Example: mask 5 (bits 0 and 2) yields [0, 2]; a zero or negative mask returns only chn.
        if (chnMask > 0) {
            for (i in 0 until 32) {
                if (chnMask.shr(i).and(1) > 0) {
                    if(!channels.contains(i)){
                        channels.add(i)
                    }
                }
            }
        } else {
            return listOf(chnIdsNull)
        }

        return channels
    }

    /**
     * Always emits thirteen fields, each followed by a semicolon; the seventh is always empty,
     * channelId takes the caller's value instead of chn, and null fields become empty strings.
     */
    fun getOriginalFileInfo(channelId: Int): String {
        return String.format(
            "%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;",
            file ?: "",
            year ?: "",
            mon ?: "",
            day ?: "",
            beg ?: "",
            end ?: "",
            "",
            channelId,
            len ?: "",
            type ?: "",
            loc ?: "",
            svr ?: "",
            chnMask ?: ""
            )
    }
}
