/*
 * Supplies the notice DAO: get() fetches an AppDatabase from its provider and passes it to the
 * module's provideLastNoticeDao, and a null result is rejected.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.database.entity.LastNoticeDao;
import vn.pelrevex.galaxy.config.database.AppDatabase;

/**
 * Calls DatabaseModule.provideLastNoticeDao with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class DatabaseModule_ProvideLastNoticeDaoFactory implements Factory<LastNoticeDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLastNoticeDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LastNoticeDao get() {
    // The database is taken from the provider at call time, so whether each call sees the same
    // database depends on that provider.
    return provideLastNoticeDao(module, appDatabaseProvider.get());
  }

  /**
   * create holds the module and provider for the component. The static method below can be called
   * directly with a database already in hand.
   */
  public static DatabaseModule_ProvideLastNoticeDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLastNoticeDaoFactory(module, appDatabaseProvider);
  }

  public static LastNoticeDao provideLastNoticeDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLastNoticeDao(appDatabase));
  }
}
