/*
 * Exposes KeyModule's key string as a Dagger Factory. One stateless instance is shared through a
 * holder class, which is loaded on the first create() call.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returns null, this fails at once with an exception instead of putting
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(SearchDeviceGlobalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
