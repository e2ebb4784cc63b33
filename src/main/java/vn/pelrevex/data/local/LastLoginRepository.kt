/*
 * Wraps LastLoginDao so callers can store, remove and observe saved logins and switch a user's
 * auto-login flag, mostly through suspend calls. getLastLogins returns the DAO's Flow unchanged.
 * replaceLastLogins reads that Flow once and then deletes and inserts through the same DAO.
 * getInstance lazily builds a shared instance alongside the injected singleton.
 */
package vn.pelrevex.data.local

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.database.entity.LastLoginDao

@Singleton
class LastLoginRepository @Inject constructor(private val lastLoginDao: LastLoginDao) {

    suspend fun deleteLastLogin(lastLogin: LastLogin) {
        lastLoginDao.delete(lastLogin)
    }

    suspend fun deleteByUsername(username: String) {
        lastLoginDao.deleteByUsername(username)
    }

    suspend fun insertLastLogin(login: LastLogin) {
        lastLoginDao.insert(login)
    }

    suspend fun updateAutoLogin(username: String, isAutoLogin: Boolean) {
        lastLoginDao.updateAutoLogin(username, isAutoLogin)
    }

    fun getLastLogins() : Flow<List<LastLogin>> {
        return lastLoginDao.getLastLogins()
    }

    /**
     * Makes the stored logins exactly the given list: stored ones missing from it are deleted,
     * and every given one is written (replacing a stored one with the same username).
     */
    suspend fun replaceLastLogins(lastLogins: List<LastLogin>) {
        // A set makes each membership check constant-time, and duplicate usernames in the input
        // collapse; e.g. given [a, b] with [a, c] stored, only c is deleted, then a and b are
        // inserted.
        val usernames = lastLogins.map { it.username }.toSet()
        // first() takes a single snapshot and stops collecting, so the deletes below do not feed
        // back into this read.
        lastLoginDao.getLastLogins().first()
            .filterNot { it.username in usernames }
            .forEach { lastLoginDao.delete(it) }
        // With an empty input every stored login is deleted and nothing is inserted.
        lastLogins.forEach { lastLoginDao.insert(it) }
    }

    companion object {
        @Volatile
        private var instance: LastLoginRepository? = null

        /**
         * The volatile read skips the lock once the instance is built. The second check inside
         * synchronized keeps two racing threads from both constructing one, and later calls ignore
         * their DAO argument.
         */
        fun getInstance(lastLoginDao: LastLoginDao) : LastLoginRepository {
            return instance ?: synchronized(this) {
                instance ?: LastLoginRepository(lastLoginDao).also { instance = it }
            }
        }
    }
}
