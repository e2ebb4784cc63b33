/*
 * Exposes the CommandSendViewModel key string from KeyModule.provide() as a Dagger Factory and
 * shares one lazily created factory instance.
 */
package vn.pelrevex.feature.device.commandsend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommandSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(CommandSendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under JVM class-initialization rules, the holder class delays creating INSTANCE until create()
   * first touches it.
   */
  private static final class InstanceHolder {
    private static final CommandSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommandSendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
