/*
 * Turns a Moshi instance into a Retrofit Converter.Factory through the module's
 * provideMoshiConverterFactory. The Converter.Factory made here is the type
 * RetrofitModule_ProvideRetrofitFactory reads from converterFactoryProvider, so Moshi is resolved
 * before Retrofit can be built.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;
import retrofit2.Converter;

/**
 * Calls RetrofitModule.provideMoshiConverterFactory with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideMoshiConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  /**
   * Read inside get() only, so Moshi is resolved when a converter factory is first requested.
   */
  private final Provider<Moshi> moshiProvider;

  public RetrofitModule_ProvideMoshiConverterFactoryFactory(RetrofitModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(RetrofitModule module, Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideMoshiConverterFactory(RetrofitModule instance, Moshi moshi) {
    // A null converter factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
