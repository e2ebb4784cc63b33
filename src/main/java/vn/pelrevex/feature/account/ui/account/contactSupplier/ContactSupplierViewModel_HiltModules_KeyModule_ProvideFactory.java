/*
 * Wraps KeyModule.provide() as a Dagger Factory so the view model key can be requested like any
 * other binding. The factory holds no state, so create() hands out one shared instance.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, which this string literal never does.
    return Preconditions.checkNotNullFromProvides(ContactSupplierViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
