/*
 * Declares one method that takes a ReminderListFragment to inject into.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList;

public interface ReminderListFragment_GeneratedInjector {
  void injectReminderListFragment(ReminderListFragment reminderListFragment);
}
