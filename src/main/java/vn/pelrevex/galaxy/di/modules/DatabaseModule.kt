/*
 * Exposes AppDatabase and three of its DAOs to the dependency graph. The database binding is
 * @Singleton, so the component calls AppDatabase.getInstance once and reuses the result. Each DAO
 * binding is unscoped and reads its DAO from that shared database on every injection.
 */
package vn.pelrevex.galaxy.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.database.entity.LastNoticeDao
import vn.pelrevex.data.database.entity.PlantDao
import vn.pelrevex.galaxy.config.database.AppDatabase

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    @Provides
    fun providePlantDao(appDatabase: AppDatabase): PlantDao {
        return appDatabase.plantDao()
    }

    @Provides
    fun provideLastLoginDao(appDatabase: AppDatabase): LastLoginDao {
        return appDatabase.lastLoginDao()
    }

    @Provides
    fun provideLastNoticeDao(appDatabase: AppDatabase): LastNoticeDao {
        return appDatabase.lastNoticeDao()
    }
}
