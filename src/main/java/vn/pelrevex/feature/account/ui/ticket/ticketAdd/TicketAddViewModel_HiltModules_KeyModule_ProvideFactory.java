/*
 * Exposes the key string from TicketAddViewModel_HiltModules.KeyModule as a Factory, backed by one
 * shared instance held in InstanceHolder.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null return from the @Provides method fail here, at the point of
    // supply.
    return Preconditions.checkNotNullFromProvides(TicketAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first call to create(), which gives a lazy
   * singleton with thread-safe initialization.
   */
  private static final class InstanceHolder {
    private static final TicketAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
