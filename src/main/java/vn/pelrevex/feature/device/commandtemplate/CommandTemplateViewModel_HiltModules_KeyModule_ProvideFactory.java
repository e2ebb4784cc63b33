/*
 * Exposes the CommandTemplateViewModel key string from KeyModule.provide() as a Dagger Factory,
 * with one lazily created factory instance shared by all callers.
 */
package vn.pelrevex.feature.device.commandtemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() yields null, which keeps a null key out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(CommandTemplateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Following JVM class-initialization rules, the holder class postpones building INSTANCE until
   * create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommandTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
