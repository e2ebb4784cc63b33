/*
 * Room entity for the plant table, keyed by the String id. isOnMap defaults to true, and the DAO's
 * list queries return only rows where it is true.
 */
package vn.pelrevex.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plant")
data class Plant(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "growZoneNumber")
    val growZoneNumber: Int,
    @ColumnInfo(name = "wateringInterval")
    val wateringInterval: Int,
    @ColumnInfo(name = "isOnMap")
    val isOnMap: Boolean = true
)
