/*
 * Exposes the ReminderDetailViewModel key string from KeyModule through a single shared, stateless
 * factory.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provided value is null. Since the returned constant
    // is never null, it comes back unchanged.
    return Preconditions.checkNotNullFromProvides(ReminderDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, this holder yields one lazily built instance, and the
   * JVM guarantees thread-safe initialization.
   */
  private static final class InstanceHolder {
    private static final ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
