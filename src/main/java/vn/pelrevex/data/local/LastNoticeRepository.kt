/*
 * Passes per-user notice records through to LastNoticeDao. Callers can insert them, delete one by
 * entity or by user and notice id, and observe a user's list as a Flow. getInstance lazily builds
 * one shared instance.
 */
package vn.pelrevex.data.local

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.database.entity.LastNoticeDao

@Singleton
class LastNoticeRepository @Inject constructor(private val lastNoticeDao: LastNoticeDao) {
    suspend fun deleteLastLogin(item: LastNotice) {
        lastNoticeDao.delete(item)
    }

    suspend fun insertLastNotice(item: LastNotice) {
        lastNoticeDao.insert(item)
    }

    suspend fun delete(userId: String, noticeId: String) {
        lastNoticeDao.delete(userId, noticeId)
    }

    /**
     * The Flow comes straight from the DAO, so collectors see whatever it emits for this userId.
     */
    fun getReadNoticeList(userId: String) : Flow<List<LastNotice>> {
        return lastNoticeDao.getReadNoticeList(userId)
    }

    companion object {
        @Volatile
        private var instance: LastNoticeRepository? = null

        /**
         * This uses double-checked locking on the volatile field. Only the first caller's DAO is
         * used, and later calls return that same instance.
         */
        fun getInstance(lastNoticeDao: LastNoticeDao): LastNoticeRepository {
            return instance ?: synchronized(this) {
                instance ?: LastNoticeRepository(lastNoticeDao).also { instance = it }
            }
        }
    }
}
