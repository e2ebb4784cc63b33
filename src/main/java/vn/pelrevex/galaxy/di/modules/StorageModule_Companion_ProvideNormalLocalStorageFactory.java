/*
 * Supplies a NormalSharedPreferences to Dagger by taking a Context and a default SharedPreferences
 * from their providers and passing both to StorageModule.Companion.provideNormalLocalStorage. Each
 * get() call asks both providers again and calls the module method again, so any reuse of one
 * storage object depends on how the providers and binding are scoped.
 */
package vn.pelrevex.galaxy.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.storage.NormalSharedPreferences;

public final class StorageModule_Companion_ProvideNormalLocalStorageFactory implements Factory<NormalSharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  public StorageModule_Companion_ProvideNormalLocalStorageFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
  }

  @Override
  public NormalSharedPreferences get() {
    return provideNormalLocalStorage(contextProvider.get(), defaultSharedPreferencesProvider.get());
  }

  public static StorageModule_Companion_ProvideNormalLocalStorageFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    return new StorageModule_Companion_ProvideNormalLocalStorageFactory(contextProvider, defaultSharedPreferencesProvider);
  }

  public static NormalSharedPreferences provideNormalLocalStorage(Context context,
      SharedPreferences defaultSharedPreferences) {
    // A null result from the module method is rejected here with an exception instead of being
    // handed on, so every consumer of this binding may rely on a non-null storage.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideNormalLocalStorage(context, defaultSharedPreferences));
  }
}
