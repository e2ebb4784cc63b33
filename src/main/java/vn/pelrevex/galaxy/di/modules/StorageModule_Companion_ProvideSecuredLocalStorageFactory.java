/*
 * Supplies an EncryptedSharedPreferences to Dagger from a single Context provider, passing
 * construction to StorageModule.Companion.provideSecuredLocalStorage; each get() reads the Context
 * and calls the module method anew.
 */
package vn.pelrevex.galaxy.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.storage.EncryptedSharedPreferences;

public final class StorageModule_Companion_ProvideSecuredLocalStorageFactory implements Factory<EncryptedSharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvideSecuredLocalStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedSharedPreferences get() {
    return provideSecuredLocalStorage(contextProvider.get());
  }

  public static StorageModule_Companion_ProvideSecuredLocalStorageFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvideSecuredLocalStorageFactory(contextProvider);
  }

  public static EncryptedSharedPreferences provideSecuredLocalStorage(Context context) {
    // The static form lets callers build the secured storage without a factory instance; a null
    // from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideSecuredLocalStorage(context));
  }
}
