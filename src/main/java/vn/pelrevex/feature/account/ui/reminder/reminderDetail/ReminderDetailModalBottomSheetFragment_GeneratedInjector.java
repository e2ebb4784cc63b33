/*
 * Declares the single method through which a ReminderDetailModalBottomSheetFragment receives its
 * injected members.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail;

public interface ReminderDetailModalBottomSheetFragment_GeneratedInjector {
  void injectReminderDetailModalBottomSheetFragment(
      ReminderDetailModalBottomSheetFragment reminderDetailModalBottomSheetFragment);
}
