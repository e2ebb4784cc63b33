/*
 * Declares the hook through which ContactSupplierFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier;

public interface ContactSupplierFragment_GeneratedInjector {
  void injectContactSupplierFragment(ContactSupplierFragment contactSupplierFragment);
}
