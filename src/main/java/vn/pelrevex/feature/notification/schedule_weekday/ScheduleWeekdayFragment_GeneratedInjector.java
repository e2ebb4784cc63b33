/*
 * Hilt calls this to inject dependencies into ScheduleWeekdayFragment instances.
 */
package vn.pelrevex.feature.notification.schedule_weekday;

public interface ScheduleWeekdayFragment_GeneratedInjector {
  void injectScheduleWeekdayFragment(ScheduleWeekdayFragment scheduleWeekdayFragment);
}
