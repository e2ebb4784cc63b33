/*
 * Room row for a saved sign-in, one per username since username is the primary key; loggedInAt
 * defaults to construction time and orders the list in LastLoginDao.
 */
package vn.pelrevex.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "last_login")
data class LastLogin(
    @PrimaryKey
    @ColumnInfo("username")
    val username: String,
    @ColumnInfo("password")
    val password: String,
    @ColumnInfo("remember")
    val remember: Boolean,
    @ColumnInfo("auto_pin")
    val autoLogin: Boolean,
    @ColumnInfo("logged_in_at")
    val loggedInAt: Calendar = Calendar.getInstance()
)
