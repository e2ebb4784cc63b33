package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import vn.pelrevex.common.util.DispatchersProvider;

/**
 * Calls AppModule.provideDispatchersProvider with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class AppModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final AppModule module;

  public AppModule_ProvideDispatchersProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider(module);
  }

  public static AppModule_ProvideDispatchersProviderFactory create(AppModule module) {
    return new AppModule_ProvideDispatchersProviderFactory(module);
  }

  public static DispatchersProvider provideDispatchersProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchersProvider());
  }
}
