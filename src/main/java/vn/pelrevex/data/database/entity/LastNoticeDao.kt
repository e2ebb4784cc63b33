/*
 * Room access to per-user notice read state: a Flow of read rows for one user, REPLACE inserts,
 * and deletes by entity or by key.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LastNoticeDao {

    @Query("SELECT * FROM last_notice where isRead = 1 and userId = :userId")
    fun getReadNoticeList(userId: String): Flow<List<LastNotice>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lastNotice: LastNotice)

    @Delete
    suspend fun delete(lastNotice: LastNotice)

    /**
     * Removes the single row matching both keys; with no match nothing is deleted.
     */
    @Query("DELETE FROM last_notice WHERE noticeId = :noticeId and userId = :userId")
    suspend fun delete(userId: String, noticeId: String)
}
