/*
 * Registers TicketAddViewModel for Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same string to the ViewModel binding.
 * The two strings must stay identical, or the key set and the map disagree about which view model
 * exists.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TicketAddViewModel_HiltModules {
  private TicketAddViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddViewModel";    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its string key, so the lookup map can
     * return it by name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddViewModel")
    public abstract ViewModel binds(TicketAddViewModel vm);
  }
}
