package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import com.squareup.moshi.Moshi;

/**
 * Calls MoshiModule.provideMoshi with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class MoshiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final MoshiModule module;

  public MoshiModule_ProvideMoshiFactory(MoshiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiModule_ProvideMoshiFactory create(MoshiModule module) {
    return new MoshiModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(MoshiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
