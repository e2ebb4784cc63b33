package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * Calls PreferencesModule.provideAppPreferencesDataStore on the companion with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class PreferencesModule_Companion_ProvideAppPreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> appContextProvider;

  public PreferencesModule_Companion_ProvideAppPreferencesDataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAppPreferencesDataStore(appContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideAppPreferencesDataStoreFactory create(Provider<Context> appContextProvider) {
    return new PreferencesModule_Companion_ProvideAppPreferencesDataStoreFactory(appContextProvider);
  }

  public static DataStore<Preferences> provideAppPreferencesDataStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideAppPreferencesDataStore(appContext));
  }
}
