/*
 * Hands the component a Context-to-SharedPreferences step. The factory keeps only the Context
 * provider, and create() builds a new factory on each call. Whether the preferences object is
 * reused is left to the component.
 */
package vn.pelrevex.galaxy.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.SharedPreferences;

/**
 * Gives the app's default SharedPreferences for a Context. StorageModule.Companion is called again
 * on every get().
 */
public final class StorageModule_Companion_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvideDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read from its provider on each call, not when the factory is built.
    return provideDefaultSharedPreferences(contextProvider.get());
  }

  public static StorageModule_Companion_ProvideDefaultSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvideDefaultSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideDefaultSharedPreferences(context));
  }
}
