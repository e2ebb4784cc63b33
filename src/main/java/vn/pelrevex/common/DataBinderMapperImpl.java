/*
 * Turns an inflated layout's root view into its typed binding object for ten layouts of this
 * module, and turns a layout tag string back into its resource id. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * view's tag against the one expected string for that layout before building the matching binding
 * class. The lookup tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies hands back the base adapters mapper alongside this one.
 */
package vn.pelrevex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.common.databinding.FragmentCommonLoginScanCodeBindingImpl;
import vn.pelrevex.common.databinding.FragmentDateRangePickerDialogBindingImpl;
import vn.pelrevex.common.databinding.FragmentDialogDateTimePickerBindingImpl;
import vn.pelrevex.common.databinding.FragmentDialogDateTimeRangePickerBindingImpl;
import vn.pelrevex.common.databinding.ViewFormSelectionItemBindingImpl;
import vn.pelrevex.common.databinding.ViewMenuListItemBindingImpl;
import vn.pelrevex.common.databinding.ViewMenuListSectionItemBindingImpl;
import vn.pelrevex.common.databinding.ViewSearchDeviceListItemBindingImpl;
import vn.pelrevex.common.databinding.ViewSearchUserListItemBindingImpl;
import vn.pelrevex.common.databinding.ViewUserListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10, so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLOGINSCANCODE = 1;

  private static final int LAYOUT_FRAGMENTDATERANGEPICKERDIALOG = 2;

  private static final int LAYOUT_FRAGMENTDIALOGDATETIMEPICKER = 3;

  private static final int LAYOUT_FRAGMENTDIALOGDATETIMERANGEPICKER = 4;

  private static final int LAYOUT_VIEWFORMSELECTIONITEM = 5;

  private static final int LAYOUT_VIEWMENULISTITEM = 6;

  private static final int LAYOUT_VIEWMENULISTSECTIONITEM = 7;

  private static final int LAYOUT_VIEWSEARCHDEVICELISTITEM = 8;

  private static final int LAYOUT_VIEWSEARCHUSERLISTITEM = 9;

  private static final int LAYOUT_VIEWUSERLISTITEM = 10;

  /**
   * Keyed by layout resource id and valued by the LAYOUT_ constants above; the capacity of 10
   * matches the ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.fragment_common_login_scan_code, LAYOUT_FRAGMENTCOMMONLOGINSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.fragment_date_range_picker_dialog, LAYOUT_FRAGMENTDATERANGEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.fragment_dialog_date_time_picker, LAYOUT_FRAGMENTDIALOGDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.fragment_dialog_date_time_range_picker, LAYOUT_FRAGMENTDIALOGDATETIMERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_form_selection_item, LAYOUT_VIEWFORMSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_menu_list_item, LAYOUT_VIEWMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_menu_list_section_item, LAYOUT_VIEWMENULISTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_search_device_list_item, LAYOUT_VIEWSEARCHDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_search_user_list_item, LAYOUT_VIEWSEARCHUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.common.R.layout.view_user_list_item, LAYOUT_VIEWUSERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, so the method skips the tag check and
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root view carries no tag
      // is treated as an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout; for example, local id 1
      // needs "layout/fragment_common_login_scan_code_0", and any other tag, even one another case
      // accepts, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMMONLOGINSCANCODE: {
          if ("layout/fragment_common_login_scan_code_0".equals(tag)) {
            return new FragmentCommonLoginScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_login_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATERANGEPICKERDIALOG: {
          if ("layout/fragment_date_range_picker_dialog_0".equals(tag)) {
            return new FragmentDateRangePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_range_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDATETIMEPICKER: {
          if ("layout/fragment_dialog_date_time_picker_0".equals(tag)) {
            return new FragmentDialogDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDATETIMERANGEPICKER: {
          if ("layout/fragment_dialog_date_time_range_picker_0".equals(tag)) {
            return new FragmentDialogDateTimeRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_date_time_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSELECTIONITEM: {
          if ("layout/view_form_selection_item_0".equals(tag)) {
            return new ViewFormSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENULISTITEM: {
          if ("layout/view_menu_list_item_0".equals(tag)) {
            return new ViewMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENULISTSECTIONITEM: {
          if ("layout/view_menu_list_section_item_0".equals(tag)) {
            return new ViewMenuListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHDEVICELISTITEM: {
          if ("layout/view_search_device_list_item_0".equals(tag)) {
            return new ViewSearchDeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHUSERLISTITEM: {
          if ("layout/view_search_user_list_item_0".equals(tag)) {
            return new ViewSearchUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERLISTITEM: {
          if ("layout/view_user_list_item_0".equals(tag)) {
            return new ViewUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside the ten layouts, because every known id either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to check, so it returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws; in every
    // other case, including a known layout with a tag, the method returns null and builds no
    // binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string, so "layout/view_user_list_item_0" yields
    // R.layout.view_user_list_item, while the same name without the _0 suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored in InnerBrLookup for localId, or null when the id is not one of its
    // three keys 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list always holds exactly one mapper, the base adapters one, and a new instance
    // is created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString; the class is loaded, and its table
   * filled, on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasItems");
      sKeys.put(2, "isLoading");
    }
  }

  /**
   * Reverse table for getLayoutId, in which each tag string that getDataBinder accepts maps to the
   * layout resource id it belongs to.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_common_login_scan_code_0", vn.pelrevex.common.R.layout.fragment_common_login_scan_code);
      sKeys.put("layout/fragment_date_range_picker_dialog_0", vn.pelrevex.common.R.layout.fragment_date_range_picker_dialog);
      sKeys.put("layout/fragment_dialog_date_time_picker_0", vn.pelrevex.common.R.layout.fragment_dialog_date_time_picker);
      sKeys.put("layout/fragment_dialog_date_time_range_picker_0", vn.pelrevex.common.R.layout.fragment_dialog_date_time_range_picker);
      sKeys.put("layout/view_form_selection_item_0", vn.pelrevex.common.R.layout.view_form_selection_item);
      sKeys.put("layout/view_menu_list_item_0", vn.pelrevex.common.R.layout.view_menu_list_item);
      sKeys.put("layout/view_menu_list_section_item_0", vn.pelrevex.common.R.layout.view_menu_list_section_item);
      sKeys.put("layout/view_search_device_list_item_0", vn.pelrevex.common.R.layout.view_search_device_list_item);
      sKeys.put("layout/view_search_user_list_item_0", vn.pelrevex.common.R.layout.view_search_user_list_item);
      sKeys.put("layout/view_user_list_item_0", vn.pelrevex.common.R.layout.view_user_list_item);
    }
  }
}
