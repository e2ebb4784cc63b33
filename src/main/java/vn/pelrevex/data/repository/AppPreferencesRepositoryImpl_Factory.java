/*
 * Creates AppPreferencesRepositoryImpl objects for Dagger by passing in a Preferences DataStore
 * obtained from the held provider.
 */
package vn.pelrevex.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesRepositoryImpl_Factory implements Factory<AppPreferencesRepositoryImpl> {
  private final Provider<DataStore<Preferences>> appPreferencesDataStoreProvider;

  public AppPreferencesRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> appPreferencesDataStoreProvider) {
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
  }

  @Override
  public AppPreferencesRepositoryImpl get() {
    // The DataStore is requested anew on each get. A new repository is built every time, though
    // the DataStore may be shared if its provider is scoped.
    return newInstance(appPreferencesDataStoreProvider.get());
  }

  /**
   * Static entry point for building the factory around a provider. newInstance below skips the
   * provider and takes the DataStore directly.
   */
  public static AppPreferencesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> appPreferencesDataStoreProvider) {
    return new AppPreferencesRepositoryImpl_Factory(appPreferencesDataStoreProvider);
  }

  public static AppPreferencesRepositoryImpl newInstance(
      DataStore<Preferences> appPreferencesDataStore) {
    return new AppPreferencesRepositoryImpl(appPreferencesDataStore);
  }
}
