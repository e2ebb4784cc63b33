/*
 * Room row recording a notice's read state per user, keyed by the userId and noticeId pair so each
 * user holds at most one row per notice.
 */
package vn.pelrevex.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Calendar

@Entity(tableName = "last_notice", primaryKeys = ["userId", "noticeId"])
data class LastNotice(
    @ColumnInfo(name = "userId")
    val userId: String,
    @ColumnInfo(name = "noticeId")
    val noticeId: String,
    @ColumnInfo(name = "isRead")
    val isRead: Boolean,
    @ColumnInfo("createdAt")
    val createdAt: Calendar = Calendar.getInstance(),
)
