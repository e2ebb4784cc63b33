/*
 * Registers ContactSupplierViewModel with Hilt's view model lookup. BindsModule binds it as a
 * ViewModel into the map keyed by its fully qualified class name. KeyModule contributes that same
 * name to the key set.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ContactSupplierViewModel_HiltModules {
  private ContactSupplierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.account.contactSupplier.ContactSupplierViewModel")
    public abstract ViewModel binds(ContactSupplierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.account.contactSupplier.ContactSupplierViewModel";
    }
  }
}
