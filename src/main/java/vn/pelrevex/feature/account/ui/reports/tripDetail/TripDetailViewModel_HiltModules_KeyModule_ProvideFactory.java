/*
 * Dagger factory for the key string from TripDetailViewModel_HiltModules.KeyModule, shared as one
 * lazily created instance.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null; with a constant literal this check never fails.
    return Preconditions.checkNotNullFromProvides(TripDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created only when create() first touches this nested class.
     */
    private static final TripDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
