/*
 * Room access to saved sign-ins: a Flow of all rows newest first, plus inserts, an auto-login flag
 * update and deletes keyed by username.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LastLoginDao {
    @Query("SELECT * FROM last_login order by logged_in_at desc")
    fun getLastLogins(): Flow<List<LastLogin>>

    /**
     * REPLACE makes a second insert for the same username overwrite the earlier row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lastLogin: LastLogin)

    @Query("UPDATE last_login SET auto_pin = :isAutoLogin where username = :username")
    suspend fun updateAutoLogin(username: String, isAutoLogin: Boolean)

    @Query("DELETE FROM last_login where username = :username")
    suspend fun deleteByUsername(username: String)

    @Insert
    suspend fun insertAll(plants: List<LastLogin>)

    @Delete
    suspend fun delete(lastLogin: LastLogin)
}
