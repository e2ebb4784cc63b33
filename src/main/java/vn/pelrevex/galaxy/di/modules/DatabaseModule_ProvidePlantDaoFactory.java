/*
 * Supplies the plant DAO: get() fetches an AppDatabase from its provider and passes it to the
 * module's providePlantDao, and a null result is rejected.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.database.entity.PlantDao;
import vn.pelrevex.galaxy.config.database.AppDatabase;

/**
 * Calls DatabaseModule.providePlantDao with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class DatabaseModule_ProvidePlantDaoFactory implements Factory<PlantDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePlantDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlantDao get() {
    // The database is fetched from the provider on every call, so that provider decides whether
    // the same database is reused.
    return providePlantDao(module, appDatabaseProvider.get());
  }

  /**
   * create stores the module and provider for the component. The static method below works without
   * a factory instance.
   */
  public static DatabaseModule_ProvidePlantDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePlantDaoFactory(module, appDatabaseProvider);
  }

  public static PlantDao providePlantDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePlantDao(appDatabase));
  }
}
