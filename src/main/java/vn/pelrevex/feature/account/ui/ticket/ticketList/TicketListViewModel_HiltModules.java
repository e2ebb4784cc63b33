/*
 * Registers TicketListViewModel for Hilt's view model lookup. BindsModule maps the class's fully
 * qualified name to the instance in the HiltViewModelMap. KeyModule adds the same name to the key
 * set. The two strings have to match the class name exactly, so moving or renaming the class means
 * editing both.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TicketListViewModel_HiltModules {
  /**
   * The private constructor means this class only serves as a container for the two modules.
   */
  private TicketListViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.ticket.ticketList.TicketListViewModel")
    public abstract ViewModel binds(TicketListViewModel vm);
  }

  @Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string returned here must equal the StringKey on BindsModule.binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
     return "vn.pelrevex.feature.account.ui.ticket.ticketList.TicketListViewModel";
    }
  }
}
