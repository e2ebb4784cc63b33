/*
 * Exposes KeyModule.provide as a Factory of String, shared through one lazily created instance.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReminderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null, which a
    // constant string never does.
    return Preconditions.checkNotNullFromProvides(ReminderListViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built on the first call to create, and class initialization keeps it to a single
  // object.
  private static final class InstanceHolder {
    private static final ReminderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
