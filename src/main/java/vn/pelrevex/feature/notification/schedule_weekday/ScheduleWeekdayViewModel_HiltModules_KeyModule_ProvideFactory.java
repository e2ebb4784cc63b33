/*
 * Supplies the ScheduleWeekdayViewModel key string to Dagger through KeyModule.provide(), and
 * shares one stateless factory instance.
 */
package vn.pelrevex.feature.notification.schedule_weekday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleWeekdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleWeekdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ScheduleWeekdayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the shared instance lazily on the first create() call, and class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScheduleWeekdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleWeekdayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
