package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



/**
 * Calls RetrofitModule.provideBaseApiUrl with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideBaseApiUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideBaseApiUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseApiUrl(module);
  }

  public static RetrofitModule_ProvideBaseApiUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBaseApiUrlFactory(module);
  }

  public static String provideBaseApiUrl(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApiUrl());
  }
}
