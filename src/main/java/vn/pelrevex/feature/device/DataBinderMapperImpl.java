/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and maps binding ids and layout tags back to names and resource ids. getDataBinder turns a
 * resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId and convertBrIdToString read the two nested lookup tables, which are filled once in
 * static initializers and only read afterwards. collectDependencies returns the mappers of three
 * further modules, which cover ids this class answers with 0 or null.
 */
package vn.pelrevex.feature.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.device.databinding.FragmentCommandSendBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentCommandTemplateBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceActionBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceEditBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceHistoryRoutesBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceInfoBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListBasicBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceNotificationListBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceFilterItemBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceIconGridBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterRouteItemBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemCommandListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemCommandTemplateListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceActionBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceNotificationListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps and 0 is unused, which lets getDataBinder read a 0
   * from SparseIntArray.get as "layout not registered in this module".
   */
  private static final int LAYOUT_FRAGMENTCOMMANDSEND = 1;

  private static final int LAYOUT_FRAGMENTCOMMANDTEMPLATE = 2;

  private static final int LAYOUT_FRAGMENTDEVICEACTION = 3;

  private static final int LAYOUT_FRAGMENTDEVICEEDIT = 4;

  private static final int LAYOUT_FRAGMENTDEVICEHISTORYROUTES = 5;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 6;

  private static final int LAYOUT_FRAGMENTDEVICELISTADVANCED = 7;

  private static final int LAYOUT_FRAGMENTDEVICELISTBASIC = 8;

  private static final int LAYOUT_FRAGMENTDEVICELISTGALAXY = 9;

  private static final int LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST = 10;

  private static final int LAYOUT_FRAGMENTDEVICEPLAYBACK = 11;

  private static final int LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED = 12;

  private static final int LAYOUT_FRAGMENTDEVICETRACKING = 13;

  private static final int LAYOUT_FRAGMENTDEVICETRACKINGADVANCED = 14;

  private static final int LAYOUT_VIEWADAPTERDEVICEFILTERITEM = 15;

  private static final int LAYOUT_VIEWADAPTERDEVICEICONGRID = 16;

  private static final int LAYOUT_VIEWADAPTERROUTEITEM = 17;

  private static final int LAYOUT_VIEWITEMCOMMANDLIST = 18;

  private static final int LAYOUT_VIEWITEMCOMMANDTEMPLATELIST = 19;

  private static final int LAYOUT_VIEWITEMDEVICEACTION = 20;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLIST = 21;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED = 22;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY = 23;

  private static final int LAYOUT_VIEWITEMDEVICELIST = 24;

  private static final int LAYOUT_VIEWITEMDEVICELISTADVANCED = 25;

  private static final int LAYOUT_VIEWITEMDEVICELISTGALAXY = 26;

  private static final int LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST = 27;

  /**
   * Translates R.layout resource ids, which are large and not contiguous, into the small local ids
   * above so the switch in getDataBinder can dispatch on them; the capacity of 27 matches the 27
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout is registered once here and once in InnerLayoutIdLookup; adding a layout means
    // adding a constant, a put here, a case in getDataBinder and a tag entry below, or
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_send, LAYOUT_FRAGMENTCOMMANDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_template, LAYOUT_FRAGMENTCOMMANDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_action, LAYOUT_FRAGMENTDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit, LAYOUT_FRAGMENTDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_history_routes, LAYOUT_FRAGMENTDEVICEHISTORYROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_advanced, LAYOUT_FRAGMENTDEVICELISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_basic, LAYOUT_FRAGMENTDEVICELISTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_galaxy, LAYOUT_FRAGMENTDEVICELISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_notification_list, LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_playback, LAYOUT_FRAGMENTDEVICEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_playback_advanced, LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking, LAYOUT_FRAGMENTDEVICETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking_advanced, LAYOUT_FRAGMENTDEVICETRACKINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_filter_item, LAYOUT_VIEWADAPTERDEVICEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_icon_grid, LAYOUT_VIEWADAPTERDEVICEICONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_route_item, LAYOUT_VIEWADAPTERROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_command_list, LAYOUT_VIEWITEMCOMMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_command_template_list, LAYOUT_VIEWITEMCOMMANDTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_action, LAYOUT_VIEWITEMDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list, LAYOUT_VIEWITEMDEVICEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list_advanced, LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list_galaxy, LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list, LAYOUT_VIEWITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list_advanced, LAYOUT_VIEWITEMDEVICELISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list_galaxy, LAYOUT_VIEWITEMDEVICELISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_notification_list, LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId
   * R.layout.fragment_device_info maps to local id 6, the view's tag must equal
   * layout/fragment_device_info_0, and a FragmentDeviceInfoBindingImpl is returned; a tag with any
   * other value throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not registered in the static block come back as 0, the default
    // SparseIntArray.get returns for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 skips all checks and falls to the final return null, so a layout from another module
    // yields null here rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unregistered
      // layouts may be untagged without error.
      final Object tag = view.getTag();
      // A missing tag on a registered layout is a hard failure with RuntimeException, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a fixed string literal with the tag as argument, so a tag that
      // is not a String simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        // Local id 1; the block returns on a matching tag and otherwise throws, so no case falls
        // through into the next.
        case  LAYOUT_FRAGMENTCOMMANDSEND: {
          if ("layout/fragment_command_send_0".equals(tag)) {
            return new FragmentCommandSendBindingImpl(component, view);
          }
          // The message carries the received tag to show which view was passed in; every case
          // below follows this same pattern of one accepted tag, then a throw.
          throw new IllegalArgumentException("The tag for fragment_command_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDTEMPLATE: {
          if ("layout/fragment_command_template_0".equals(tag)) {
            return new FragmentCommandTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEACTION: {
          if ("layout/fragment_device_action_0".equals(tag)) {
            return new FragmentDeviceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEEDIT: {
          if ("layout/fragment_device_edit_0".equals(tag)) {
            return new FragmentDeviceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHISTORYROUTES: {
          if ("layout/fragment_device_history_routes_0".equals(tag)) {
            return new FragmentDeviceHistoryRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_history_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTADVANCED: {
          if ("layout/fragment_device_list_advanced_0".equals(tag)) {
            return new FragmentDeviceListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTBASIC: {
          if ("layout/fragment_device_list_basic_0".equals(tag)) {
            return new FragmentDeviceListBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTGALAXY: {
          if ("layout/fragment_device_list_galaxy_0".equals(tag)) {
            return new FragmentDeviceListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST: {
          if ("layout/fragment_device_notification_list_0".equals(tag)) {
            return new FragmentDeviceNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPLAYBACK: {
          if ("layout/fragment_device_playback_0".equals(tag)) {
            return new FragmentDevicePlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED: {
          if ("layout/fragment_device_playback_advanced_0".equals(tag)) {
            return new FragmentDevicePlaybackAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_playback_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKING: {
          if ("layout/fragment_device_tracking_0".equals(tag)) {
            return new FragmentDeviceTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKINGADVANCED: {
          if ("layout/fragment_device_tracking_advanced_0".equals(tag)) {
            return new FragmentDeviceTrackingAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking_advanced is invalid. Received: " + tag);
        }
        // The view_adapter and view_item layouts from here on use exactly the same single-tag
        // check as the fragment layouts above.
        case  LAYOUT_VIEWADAPTERDEVICEFILTERITEM: {
          if ("layout/view_adapter_device_filter_item_0".equals(tag)) {
            return new ViewAdapterDeviceFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDEVICEICONGRID: {
          if ("layout/view_adapter_device_icon_grid_0".equals(tag)) {
            return new ViewAdapterDeviceIconGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_icon_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERROUTEITEM: {
          if ("layout/view_adapter_route_item_0".equals(tag)) {
            return new ViewAdapterRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMANDLIST: {
          if ("layout/view_item_command_list_0".equals(tag)) {
            return new ViewItemCommandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_command_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMANDTEMPLATELIST: {
          if ("layout/view_item_command_template_list_0".equals(tag)) {
            return new ViewItemCommandTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_command_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEACTION: {
          if ("layout/view_item_device_action_0".equals(tag)) {
            return new ViewItemDeviceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLIST: {
          if ("layout/view_item_device_group_list_0".equals(tag)) {
            return new ViewItemDeviceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED: {
          if ("layout/view_item_device_group_list_advanced_0".equals(tag)) {
            return new ViewItemDeviceGroupListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY: {
          if ("layout/view_item_device_group_list_galaxy_0".equals(tag)) {
            return new ViewItemDeviceGroupListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELIST: {
          if ("layout/view_item_device_list_0".equals(tag)) {
            return new ViewItemDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELISTADVANCED: {
          if ("layout/view_item_device_list_advanced_0".equals(tag)) {
            return new ViewItemDeviceListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELISTGALAXY: {
          if ("layout/view_item_device_list_galaxy_0".equals(tag)) {
            return new ViewItemDeviceListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list_galaxy is invalid. Received: " + tag);
        }
        // Last case; 27 is the highest local id in INTERNAL_LAYOUT_ID_LOOKUP, and each id from 1
        // to 27 has a case here.
        case  LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST: {
          if ("layout/view_item_device_notification_list_0".equals(tag)) {
            return new ViewItemDeviceNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_notification_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every positive local id returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for a root made of several views. Only the first view's tag is checked; no case here
   * builds a binding from several views, so once that check passes the method returns null for
   * every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; 0 again means the layout is
    // not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a registered layout throws, matching the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id. Example: layout/view_item_device_list_0 gives
   * R.layout.view_item_device_list, while a null tag or any tag not among the 27 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, since HashMap.get returns null for an
    // unknown key and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR. Example: 8 gives isLoading and 12 gives
   * viewModel; an id outside 0 to 12 finds no entry, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapter library and of the common and share modules, creating
   * new instances on each call; this class answers 0 or null for their layouts and ids, so
   * resolving those depends on these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of BR, mapping each property id to its field name; within this class only
   * convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches the 13 entries below, for keys 0 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Keys and names here must stay in step with the constants in BR, since a mismatch would
      // make convertBrIdToString report the wrong name for an id.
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

  /**
   * Maps each expected root tag to its R.layout id for getLayoutId; the strings must equal those
   * compared in getDataBinder, or a tag resolved here would be rejected there and the two methods
   * would disagree about a view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 27 matches the 27 tags put below, one per registered layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the literal layout/ followed by the layout name and _0, the same string the
      // matching getDataBinder case accepts.
      sKeys.put("layout/fragment_command_send_0", R.layout.fragment_command_send);
      sKeys.put("layout/fragment_command_template_0", R.layout.fragment_command_template);
      sKeys.put("layout/fragment_device_action_0", R.layout.fragment_device_action);
      sKeys.put("layout/fragment_device_edit_0", R.layout.fragment_device_edit);
      sKeys.put("layout/fragment_device_history_routes_0", R.layout.fragment_device_history_routes);
      sKeys.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
      sKeys.put("layout/fragment_device_list_advanced_0", R.layout.fragment_device_list_advanced);
      sKeys.put("layout/fragment_device_list_basic_0", R.layout.fragment_device_list_basic);
      sKeys.put("layout/fragment_device_list_galaxy_0", R.layout.fragment_device_list_galaxy);
      sKeys.put("layout/fragment_device_notification_list_0", R.layout.fragment_device_notification_list);
      sKeys.put("layout/fragment_device_playback_0", R.layout.fragment_device_playback);
      sKeys.put("layout/fragment_device_playback_advanced_0", R.layout.fragment_device_playback_advanced);
      sKeys.put("layout/fragment_device_tracking_0", R.layout.fragment_device_tracking);
      sKeys.put("layout/fragment_device_tracking_advanced_0", R.layout.fragment_device_tracking_advanced);
      sKeys.put("layout/view_adapter_device_filter_item_0", R.layout.view_adapter_device_filter_item);
      sKeys.put("layout/view_adapter_device_icon_grid_0", R.layout.view_adapter_device_icon_grid);
      sKeys.put("layout/view_adapter_route_item_0", R.layout.view_adapter_route_item);
      sKeys.put("layout/view_item_command_list_0", R.layout.view_item_command_list);
      sKeys.put("layout/view_item_command_template_list_0", R.layout.view_item_command_template_list);
      sKeys.put("layout/view_item_device_action_0", R.layout.view_item_device_action);
      sKeys.put("layout/view_item_device_group_list_0", R.layout.view_item_device_group_list);
      sKeys.put("layout/view_item_device_group_list_advanced_0", R.layout.view_item_device_group_list_advanced);
      sKeys.put("layout/view_item_device_group_list_galaxy_0", R.layout.view_item_device_group_list_galaxy);
      sKeys.put("layout/view_item_device_list_0", R.layout.view_item_device_list);
      sKeys.put("layout/view_item_device_list_advanced_0", R.layout.view_item_device_list_advanced);
      sKeys.put("layout/view_item_device_list_galaxy_0", R.layout.view_item_device_list_galaxy);
      sKeys.put("layout/view_item_device_notification_list_0", R.layout.view_item_device_notification_list);
    }
  }
}
