/*
 * Opens SQLite through a RoomOpenHelper whose delegate creates, drops and opens the three tables.
 * It registers those tables with the invalidation tracker and lazily creates one DAO of each kind
 * per database. The table names in the create, drop, delete and tracker calls must agree, because
 * the tracker and clearAllTables refer to tables only by these names.
 */
package vn.pelrevex.galaxy.config.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.pelrevex.data.database.entity.LastLoginDao;
import vn.pelrevex.data.database.entity.LastLoginDao_Impl;
import vn.pelrevex.data.database.entity.LastNoticeDao;
import vn.pelrevex.data.database.entity.LastNoticeDao_Impl;
import vn.pelrevex.data.database.entity.PlantDao;
import vn.pelrevex.data.database.entity.PlantDao_Impl;

/**
 * Room implementation of AppDatabase: creates the three tables from the entities' column names and
 * hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a DAO published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile PlantDao _plantDao;

  private volatile LastLoginDao _lastLoginDao;

  private volatile LastNoticeDao _lastNoticeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version and matches version 1 on the database
    // declaration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Flags such as remember and auto_pin, and the login time, are stored as INTEGER. username
        // alone is the key, so the table holds at most one row per username.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_login` (`username` TEXT NOT NULL, `password` TEXT NOT NULL, `remember` INTEGER NOT NULL, `auto_pin` INTEGER NOT NULL, `logged_in_at` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        // Composite key: at most one row per pair of user and notice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_notice` (`userId` TEXT NOT NULL, `noticeId` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`userId`, `noticeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `plant` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `growZoneNumber` INTEGER NOT NULL, `wateringInterval` INTEGER NOT NULL, `isOnMap` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops run even when a table is already gone.
        db.execSQL("DROP TABLE IF EXISTS `last_login`");
        db.execSQL("DROP TABLE IF EXISTS `last_notice`");
        db.execSQL("DROP TABLE IF EXISTS `plant`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened database, then sets up the invalidation tracker on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "pelrevex-app-db-1");
    // The file name comes from the configuration, which AppDatabase's builder sets to app-db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Changes to these tables are what the tracker reports to observers.
    return new InvalidationTracker(this, "last_login", "last_notice", "plant");
  }

  @Override
  public void clearAllTables() {
    // The three deletes share one transaction. If any of them throws, endTransaction runs without
    // setTransactionSuccessful and all of them roll back.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `last_login`");
      _db.execSQL("DELETE FROM `last_notice`");
      _db.execSQL("DELETE FROM `plant`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters supplied.
    _typeConvertersMap.put(PlantDao.class, PlantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastLoginDao.class, LastLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastNoticeDao.class, LastNoticeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and no auto-migrations are listed below.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public PlantDao plantDao() {
    // Fast path without a lock. The lock is taken only while the DAO is still null, and the
    // re-check inside it stops two DAOs from being built.
    if (_plantDao != null) {
      return _plantDao;
    }
    synchronized(this) {
      if (_plantDao == null) {
        _plantDao = new PlantDao_Impl(this);
      }
      return _plantDao;
    }
  }

  @Override
  public LastLoginDao lastLoginDao() {
    // Same lazy, locked creation as plantDao, for the login DAO.
    if (_lastLoginDao != null) {
      return _lastLoginDao;
    }
    synchronized(this) {
      if (_lastLoginDao == null) {
        _lastLoginDao = new LastLoginDao_Impl(this);
      }
      return _lastLoginDao;
    }
  }

  @Override
  public LastNoticeDao lastNoticeDao() {
    // Same lazy, locked creation again, for the notice DAO.
    if (_lastNoticeDao != null) {
      return _lastNoticeDao;
    }
    synchronized(this) {
      if (_lastNoticeDao == null) {
        _lastNoticeDao = new LastNoticeDao_Impl(this);
      }
      return _lastNoticeDao;
    }
  }
}
