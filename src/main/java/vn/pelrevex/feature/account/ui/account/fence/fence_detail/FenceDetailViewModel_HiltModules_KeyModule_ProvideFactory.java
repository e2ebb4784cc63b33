/*
 * Supplies the key string from KeyModule.provide() as a Factory. All callers share one stateless
 * instance, which the nested holder class creates on its first use through create().
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, since provide() returns a string literal.
    return Preconditions.checkNotNullFromProvides(FenceDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
