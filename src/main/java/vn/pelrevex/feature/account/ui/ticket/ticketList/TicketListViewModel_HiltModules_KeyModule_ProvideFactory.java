/*
 * Supplies the TicketListViewModel key string to Dagger as a Factory. Both get and the static
 * provide return KeyModule.provide() after a non-null check. The create method hands out one
 * shared instance held in a holder class.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TicketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketListViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes the holder class on its first access from create, which gives one instance
  // without explicit locking.
  private static final class InstanceHolder {
    private static final TicketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
