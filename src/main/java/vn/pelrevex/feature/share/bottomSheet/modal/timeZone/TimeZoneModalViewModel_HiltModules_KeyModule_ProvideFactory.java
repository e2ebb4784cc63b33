/*
 * Supplies the view model's key string to the graph by delegating to KeyModule.provide(), and
 * checkNotNullFromProvides rejects a null result. create() always returns the same stateless
 * instance, which is built lazily when the holder class loads.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeZoneModalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
