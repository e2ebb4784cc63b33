/*
 * Maps this module's layout resource ids to their generated binding classes for Android data
 * binding. First, a layout id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number, which selects a switch case. Next, the view's tag is checked against the expected layout
 * tag before the binding is constructed. getLayoutId and convertBrIdToString perform the reverse
 * lookups, from tag strings and from BR numbers. collectDependencies lists the mappers of the
 * modules this one builds on.
 */
package vn.pelrevex.feature.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.notification.databinding.FragmentNotificationDetailBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationListBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingOptionsBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentScheduleWeekdayBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationEventListBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationListBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemScheduleWeekdayListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGOPTIONS = 4;

  private static final int LAYOUT_FRAGMENTSCHEDULEWEEKDAY = 5;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST = 6;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONLIST = 7;

  private static final int LAYOUT_VIEWITEMSCHEDULEWEEKDAYLIST = 8;

  /**
   * Sized for the eight layouts registered below. Keys are R.layout ids, and values are the local
   * numbers 1 to 8 used by the switch statements.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting_options, LAYOUT_FRAGMENTNOTIFICATIONSETTINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_weekday, LAYOUT_FRAGMENTSCHEDULEWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_notification_event_list, LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_notification_list, LAYOUT_VIEWITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_schedule_weekday_list, LAYOUT_VIEWITEMSCHEDULEWEEKDAYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the local numbers start at 1. A
    // layout id this module does not own yields 0, fails the check, and falls through to return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a missing tag is treated as an error rather than as a reason to
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          // Example: R.layout.fragment_notification_detail maps to 1, and the view's tag must
          // equal "layout/fragment_notification_detail_0" exactly. Any other tag throws, and the
          // message includes the value received.
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGOPTIONS: {
          if ("layout/fragment_notification_setting_options_0".equals(tag)) {
            return new FragmentNotificationSettingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEWEEKDAY: {
          if ("layout/fragment_schedule_weekday_0".equals(tag)) {
            return new FragmentScheduleWeekdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_weekday is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST: {
          if ("layout/view_item_notification_event_list_0".equals(tag)) {
            return new ViewItemNotificationEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONLIST: {
          if ("layout/view_item_notification_list_0".equals(tag)) {
            return new ViewItemNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSCHEDULEWEEKDAYLIST: {
          if ("layout/view_item_schedule_weekday_list_0".equals(tag)) {
            return new ViewItemScheduleWeekdayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_schedule_weekday_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant handles bindings that span several root views. A null or empty array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known, tagged layout reaches return null on this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP reports
    // for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap returns null for a missing key, and the null is turned into 0 here, so unboxing
    // never throws a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for any id outside the range 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call, in this order: the base adapters library's
    // mapper, then the common module's, then the device module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.device.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Reverse of BR, from id to variable name, with 13 entries for ids 0 through 12. If a BR id is
     * added without a matching entry here, convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "hasLastLogins");
      sKeys.put(4, "isCanEditPlate");
      sKeys.put(5, "isCanEditSimNo");
      sKeys.put(6, "isDeparture");
      sKeys.put(7, "isDestination");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "isSearching");
      sKeys.put(10, "isStop");
      sKeys.put(11, "longClickListener");
      sKeys.put(12, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id. These keys must equal the tags checked in
     * getDataBinder, or getLayoutId and getDataBinder will disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notification_setting_options_0", R.layout.fragment_notification_setting_options);
      sKeys.put("layout/fragment_schedule_weekday_0", R.layout.fragment_schedule_weekday);
      sKeys.put("layout/view_item_notification_event_list_0", R.layout.view_item_notification_event_list);
      sKeys.put("layout/view_item_notification_list_0", R.layout.view_item_notification_list);
      sKeys.put("layout/view_item_schedule_weekday_list_0", R.layout.view_item_schedule_weekday_list);
    }
  }
}
