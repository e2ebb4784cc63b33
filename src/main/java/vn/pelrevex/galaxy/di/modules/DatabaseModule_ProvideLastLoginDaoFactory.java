/*
 * Supplies the login DAO: get() fetches an AppDatabase from its provider and hands it to the
 * module's provideLastLoginDao, and a null result is rejected.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.database.entity.LastLoginDao;
import vn.pelrevex.galaxy.config.database.AppDatabase;

/**
 * Calls DatabaseModule.provideLastLoginDao with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class DatabaseModule_ProvideLastLoginDaoFactory implements Factory<LastLoginDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLastLoginDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LastLoginDao get() {
    // The database comes from the provider on each call, so any caching of it is up to that
    // provider.
    return provideLastLoginDao(module, appDatabaseProvider.get());
  }

  /**
   * create wraps the module and provider for the component. The static method below does the same
   * work without a factory instance.
   */
  public static DatabaseModule_ProvideLastLoginDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLastLoginDaoFactory(module, appDatabaseProvider);
  }

  public static LastLoginDao provideLastLoginDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLastLoginDao(appDatabase));
  }
}
