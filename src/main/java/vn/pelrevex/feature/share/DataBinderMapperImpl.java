/*
 * Resolves Android data binding classes for the 32 layouts of this module. A layout resource id is
 * first turned into a small local code through a sparse table. That code picks a switch branch,
 * which checks the root view's tag string and builds the matching binding implementation. The
 * reverse path turns a tag string back into a layout resource id, and a second table turns
 * binding-variable ids into their names. Layouts and ids this module does not hold yield null or
 * 0, and collectDependencies names the two other mappers this one depends on.
 */
package vn.pelrevex.feature.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.share.databinding.BottomSheetModalDataLogBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceIconBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalEmailConfirmBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalFuelChangeBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalNoticeDetailBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoDetailBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoPreviewBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalTimeZoneBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserRoleBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserTreeBindingImpl;
import vn.pelrevex.feature.share.databinding.FragmentSearchDeviceGlobalBindingImpl;
import vn.pelrevex.feature.share.databinding.FragmentUserTreeBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceIconListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceTrackingCameraPhotoBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListAdvancedBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListGalaxyBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListSmartBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceIoSignalListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceListSensorItemBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDepartmentListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDevicePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDocumentTypePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemPhotoDetailListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemPhotoPreviewListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemReminderTypePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemTimeZoneListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemUserRoleListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemUserTreeListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewPhotoDetailPageBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewSearchDeviceGlobalListBindingImpl;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ code, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four together. A gap makes
 * the lookup fall through to null, or makes the tag check throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout codes run from 1 to 32 with no gaps and no repeats. They must stay positive,
     * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value of
     * 0 or less as a layout it does not own.
     */
    private static final int LAYOUT_BOTTOMSHEETMODALDATALOG = 1;

    private static final int LAYOUT_BOTTOMSHEETMODALDEVICEICON = 2;

    private static final int LAYOUT_BOTTOMSHEETMODALDEVICEPICKER = 3;

    private static final int LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER = 4;

    private static final int LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM = 5;

    private static final int LAYOUT_BOTTOMSHEETMODALFUELCHANGE = 6;

    private static final int LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL = 7;

    private static final int LAYOUT_BOTTOMSHEETMODALPHOTODETAIL = 8;

    private static final int LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW = 9;

    private static final int LAYOUT_BOTTOMSHEETMODALTIMEZONE = 10;

    private static final int LAYOUT_BOTTOMSHEETMODALUSERROLE = 11;

    private static final int LAYOUT_BOTTOMSHEETMODALUSERTREE = 12;

    private static final int LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL = 13;

    private static final int LAYOUT_FRAGMENTUSERTREE = 14;

    private static final int LAYOUT_VIEWADAPTERDEVICEICONLIST = 15;

    private static final int LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO = 16;

    private static final int LAYOUT_VIEWDEVICEACTIONLISTADVANCED = 17;

    private static final int LAYOUT_VIEWDEVICEACTIONLISTGALAXY = 18;

    private static final int LAYOUT_VIEWDEVICEACTIONLISTSMART = 19;

    private static final int LAYOUT_VIEWDEVICEIOSIGNALLIST = 20;

    private static final int LAYOUT_VIEWDEVICELISTSENSORITEM = 21;

    private static final int LAYOUT_VIEWITEMDEPARTMENTLIST = 22;

    private static final int LAYOUT_VIEWITEMDEVICEPICKERLIST = 23;

    private static final int LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST = 24;

    private static final int LAYOUT_VIEWITEMPHOTODETAILLIST = 25;

    private static final int LAYOUT_VIEWITEMPHOTOPREVIEWLIST = 26;

    private static final int LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST = 27;

    private static final int LAYOUT_VIEWITEMTIMEZONELIST = 28;

    private static final int LAYOUT_VIEWITEMUSERROLELIST = 29;

    private static final int LAYOUT_VIEWITEMUSERTREELIST = 30;

    private static final int LAYOUT_VIEWPHOTODETAILPAGE = 31;

    /**
     * The highest code, 32, equals the number of layouts and the initial capacity given to both
     * lookup tables. Raising those capacities for a new layout only avoids a resize, since
     * SparseIntArray and HashMap both grow on demand.
     */
    private static final int LAYOUT_VIEWSEARCHDEVICEGLOBALLIST = 32;

    /**
     * Keyed by resource id because callers pass the R.layout value, while the dense codes it
     * yields let the switch in getDataBinder branch on small constants. It is filled once, in the
     * static block below, when the class is initialized, and is only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each put pairs one resource id with one code. If two layouts shared a code, both would
        // reach the same switch branch, and the second layout's views would fail that branch's
        // exact tag comparison with an IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_data_log, LAYOUT_BOTTOMSHEETMODALDATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_device_icon, LAYOUT_BOTTOMSHEETMODALDEVICEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_device_picker, LAYOUT_BOTTOMSHEETMODALDEVICEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_document_type_picker, LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_email_confirm, LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_fuel_change, LAYOUT_BOTTOMSHEETMODALFUELCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_notice_detail, LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_photo_detail, LAYOUT_BOTTOMSHEETMODALPHOTODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_photo_preview, LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_time_zone, LAYOUT_BOTTOMSHEETMODALTIMEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_user_role, LAYOUT_BOTTOMSHEETMODALUSERROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_user_tree, LAYOUT_BOTTOMSHEETMODALUSERTREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device_global, LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_tree, LAYOUT_FRAGMENTUSERTREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_icon_list, LAYOUT_VIEWADAPTERDEVICEICONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_tracking_camera_photo, LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_action_list_advanced, LAYOUT_VIEWDEVICEACTIONLISTADVANCED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_action_list_galaxy, LAYOUT_VIEWDEVICEACTIONLISTGALAXY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_action_list_smart, LAYOUT_VIEWDEVICEACTIONLISTSMART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_io_signal_list, LAYOUT_VIEWDEVICEIOSIGNALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_list_sensor_item, LAYOUT_VIEWDEVICELISTSENSORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_department_list, LAYOUT_VIEWITEMDEPARTMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_picker_list, LAYOUT_VIEWITEMDEVICEPICKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_document_type_picker_list, LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_photo_detail_list, LAYOUT_VIEWITEMPHOTODETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_photo_preview_list, LAYOUT_VIEWITEMPHOTOPREVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reminder_type_picker_list, LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_time_zone_list, LAYOUT_VIEWITEMTIMEZONELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_user_role_list, LAYOUT_VIEWITEMUSERROLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_user_tree_list, LAYOUT_VIEWITEMUSERTREELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photo_detail_page, LAYOUT_VIEWPHOTODETAILPAGE);
        // This key is the same resource id that InnerLayoutIdLookup stores under
        // "layout/view_search_device_global_list_0", which keeps the forward and reverse tables in
        // step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_device_global_list, LAYOUT_VIEWSEARCHDEVICEGLOBALLIST);
    }

    /**
     * Builds the binding for a layout with a single root view. The layout id is resolved before
     * the tag is read, so views of layouts outside this module are never inspected and may carry
     * any tag or none. The component argument is handed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_user_tree resolves to 14, so the LAYOUT_FRAGMENTUSERTREE
        // branch runs. A resource id from another module resolves to 0, so the method skips the
        // tag check and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read here. Child views play no part in choosing the
            // binding class.
            final Object tag = view.getTag();
            // For a layout this module owns, a missing tag is a hard error rather than a null
            // result, so the problem shows up at the point of binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals on a string literal, which simply gives false
            // when the tag is not a String. A mismatch throws IllegalArgumentException naming the
            // layout and echoing the received tag. Every code stored in the table has a case, so
            // once a code is found the method either returns a binding or throws, never null.
            switch(localizedLayoutId) {
                // Example: a view tagged "layout/bottom_sheet_modal_data_log_0" yields a
                // BottomSheetModalDataLogBindingImpl. The same view tagged
                // "layout/bottom_sheet_modal_data_log" throws, because the match is exact and the
                // suffix is part of it.
                case  LAYOUT_BOTTOMSHEETMODALDATALOG: {
                    if ("layout/bottom_sheet_modal_data_log_0".equals(tag)) {
                        return new BottomSheetModalDataLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_data_log is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALDEVICEICON: {
                    if ("layout/bottom_sheet_modal_device_icon_0".equals(tag)) {
                        return new BottomSheetModalDeviceIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALDEVICEPICKER: {
                    if ("layout/bottom_sheet_modal_device_picker_0".equals(tag)) {
                        return new BottomSheetModalDevicePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER: {
                    if ("layout/bottom_sheet_modal_document_type_picker_0".equals(tag)) {
                        return new BottomSheetModalDocumentTypePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_document_type_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM: {
                    if ("layout/bottom_sheet_modal_email_confirm_0".equals(tag)) {
                        return new BottomSheetModalEmailConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_email_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALFUELCHANGE: {
                    if ("layout/bottom_sheet_modal_fuel_change_0".equals(tag)) {
                        return new BottomSheetModalFuelChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_fuel_change is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL: {
                    if ("layout/bottom_sheet_modal_notice_detail_0".equals(tag)) {
                        return new BottomSheetModalNoticeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_notice_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALPHOTODETAIL: {
                    if ("layout/bottom_sheet_modal_photo_detail_0".equals(tag)) {
                        return new BottomSheetModalPhotoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_photo_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW: {
                    if ("layout/bottom_sheet_modal_photo_preview_0".equals(tag)) {
                        return new BottomSheetModalPhotoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_photo_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALTIMEZONE: {
                    if ("layout/bottom_sheet_modal_time_zone_0".equals(tag)) {
                        return new BottomSheetModalTimeZoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_time_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALUSERROLE: {
                    if ("layout/bottom_sheet_modal_user_role_0".equals(tag)) {
                        return new BottomSheetModalUserRoleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_user_role is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMODALUSERTREE: {
                    if ("layout/bottom_sheet_modal_user_tree_0".equals(tag)) {
                        return new BottomSheetModalUserTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_modal_user_tree is invalid. Received: " + tag);
                }
                // The two fragment layouts follow the same pattern as the bottom sheets. The order
                // of cases does not affect the result, since each code has exactly one case.
                case  LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL: {
                    if ("layout/fragment_search_device_global_0".equals(tag)) {
                        return new FragmentSearchDeviceGlobalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_device_global is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERTREE: {
                    if ("layout/fragment_user_tree_0".equals(tag)) {
                        return new FragmentUserTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_tree is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWADAPTERDEVICEICONLIST: {
                    if ("layout/view_adapter_device_icon_list_0".equals(tag)) {
                        return new ViewAdapterDeviceIconListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adapter_device_icon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO: {
                    if ("layout/view_adapter_device_tracking_camera_photo_0".equals(tag)) {
                        return new ViewAdapterDeviceTrackingCameraPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adapter_device_tracking_camera_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICEACTIONLISTADVANCED: {
                    if ("layout/view_device_action_list_advanced_0".equals(tag)) {
                        return new ViewDeviceActionListAdvancedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_action_list_advanced is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICEACTIONLISTGALAXY: {
                    if ("layout/view_device_action_list_galaxy_0".equals(tag)) {
                        return new ViewDeviceActionListGalaxyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_action_list_galaxy is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICEACTIONLISTSMART: {
                    if ("layout/view_device_action_list_smart_0".equals(tag)) {
                        return new ViewDeviceActionListSmartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_action_list_smart is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICEIOSIGNALLIST: {
                    if ("layout/view_device_io_signal_list_0".equals(tag)) {
                        return new ViewDeviceIoSignalListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_io_signal_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICELISTSENSORITEM: {
                    if ("layout/view_device_list_sensor_item_0".equals(tag)) {
                        return new ViewDeviceListSensorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_list_sensor_item is invalid. Received: " + tag);
                }
                // Every branch constructs a new binding on each call, and nothing is cached. Two
                // calls with the same view therefore produce two distinct binding objects.
                case  LAYOUT_VIEWITEMDEPARTMENTLIST: {
                    if ("layout/view_item_department_list_0".equals(tag)) {
                        return new ViewItemDepartmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_department_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMDEVICEPICKERLIST: {
                    if ("layout/view_item_device_picker_list_0".equals(tag)) {
                        return new ViewItemDevicePickerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_device_picker_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST: {
                    if ("layout/view_item_document_type_picker_list_0".equals(tag)) {
                        return new ViewItemDocumentTypePickerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_document_type_picker_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMPHOTODETAILLIST: {
                    if ("layout/view_item_photo_detail_list_0".equals(tag)) {
                        return new ViewItemPhotoDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_photo_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMPHOTOPREVIEWLIST: {
                    if ("layout/view_item_photo_preview_list_0".equals(tag)) {
                        return new ViewItemPhotoPreviewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_photo_preview_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST: {
                    if ("layout/view_item_reminder_type_picker_list_0".equals(tag)) {
                        return new ViewItemReminderTypePickerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reminder_type_picker_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMTIMEZONELIST: {
                    if ("layout/view_item_time_zone_list_0".equals(tag)) {
                        return new ViewItemTimeZoneListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_time_zone_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMUSERROLELIST: {
                    if ("layout/view_item_user_role_list_0".equals(tag)) {
                        return new ViewItemUserRoleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_user_role_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMUSERTREELIST: {
                    if ("layout/view_item_user_tree_list_0".equals(tag)) {
                        return new ViewItemUserTreeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_user_tree_list is invalid. Received: " + tag);
                }
                // Example: layoutId R.layout.view_photo_detail_page resolves to 31. With the tag
                // "layout/view_photo_detail_page_0" this branch returns a
                // ViewPhotoDetailPageBindingImpl, and with any other tag it throws.
                case  LAYOUT_VIEWPHOTODETAILPAGE: {
                    if ("layout/view_photo_detail_page_0".equals(tag)) {
                        return new ViewPhotoDetailPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_photo_detail_page is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHDEVICEGLOBALLIST: {
                    if ("layout/view_search_device_global_list_0".equals(tag)) {
                        return new ViewSearchDeviceGlobalListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_device_global_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null here
        // means this mapper does not own the layout, not that the view is faulty.
        return null;
    }

    /**
     * Variant for bindings built from several root views. Null or empty input returns null before
     * any lookup, so views[0] below is always present.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same forward table decides ownership as in the single-view variant. The tag of the
        // first view is required only when the layout belongs to this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. For all 32 layouts, known or not, this variant
        // therefore returns null after at most the tag check.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string into this module's R.layout
     * id. A null tag returns 0 without a map lookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/view_item_time_zone_list_0" gives R.layout.view_item_time_zone_list. A
        // tag missing the _0 suffix, or from another module, finds no entry and gives 0. The null
        // check on the boxed Integer keeps unboxing from throwing a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a binding-variable id in InnerBrLookup. Ids 0 to 5 give the stored
     * names. Any other id, negative ones included, returns null, because SparseArray.get yields
     * null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one depends on. A new list and new mapper instances are created on
     * every call, and the capacity of 2 matches the two entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The first dependency is the base adapters mapper from the androidx data binding library.
        // The second is the mapper of the vn.pelrevex.common package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new vn.pelrevex.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the variable-id table in its own nested class. Java initializes it the first time
     * convertBrIdToString reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 6 matches the six puts below: ids 0 through 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Ids must stay unique, because SparseArray.put replaces any earlier name stored under
            // the same id. Id 0 holds "_all", and ids 1 to 5 follow the alphabetical order of
            // their names.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "hasItems");
            sKeys.put(3, "isLoading");
            sKeys.put(4, "longClickListener");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Tag-string to resource-id table used by getLayoutId. It is also initialized only on first
     * access. Its keys must be exactly the strings that getDataBinder compares against; otherwise
     * a tag could resolve to a layout id whose branch then rejects that same tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 32 entries, one per layout code, keyed by the full tag string including its
         * "layout/" prefix and "_0" suffix.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // Values use the fully qualified R class of this package, the same ids that key
            // INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by getDataBinder lands on the
            // matching case: "layout/bottom_sheet_modal_data_log_0" gives
            // R.layout.bottom_sheet_modal_data_log, then code 1, then
            // BottomSheetModalDataLogBindingImpl.
            sKeys.put("layout/bottom_sheet_modal_data_log_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_data_log);
            sKeys.put("layout/bottom_sheet_modal_device_icon_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_icon);
            sKeys.put("layout/bottom_sheet_modal_device_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_picker);
            sKeys.put("layout/bottom_sheet_modal_document_type_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_document_type_picker);
            sKeys.put("layout/bottom_sheet_modal_email_confirm_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_email_confirm);
            sKeys.put("layout/bottom_sheet_modal_fuel_change_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_fuel_change);
            sKeys.put("layout/bottom_sheet_modal_notice_detail_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_notice_detail);
            sKeys.put("layout/bottom_sheet_modal_photo_detail_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_detail);
            sKeys.put("layout/bottom_sheet_modal_photo_preview_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_preview);
            sKeys.put("layout/bottom_sheet_modal_time_zone_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_time_zone);
            sKeys.put("layout/bottom_sheet_modal_user_role_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_role);
            sKeys.put("layout/bottom_sheet_modal_user_tree_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_tree);
            sKeys.put("layout/fragment_search_device_global_0", vn.pelrevex.feature.share.R.layout.fragment_search_device_global);
            // Example round trip: "layout/fragment_user_tree_0" gives R.layout.fragment_user_tree,
            // which resolves to code 14, whose branch accepts this same tag and builds a
            // FragmentUserTreeBindingImpl.
            sKeys.put("layout/fragment_user_tree_0", vn.pelrevex.feature.share.R.layout.fragment_user_tree);
            sKeys.put("layout/view_adapter_device_icon_list_0", vn.pelrevex.feature.share.R.layout.view_adapter_device_icon_list);
            sKeys.put("layout/view_adapter_device_tracking_camera_photo_0", vn.pelrevex.feature.share.R.layout.view_adapter_device_tracking_camera_photo);
            sKeys.put("layout/view_device_action_list_advanced_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_advanced);
            sKeys.put("layout/view_device_action_list_galaxy_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_galaxy);
            sKeys.put("layout/view_device_action_list_smart_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_smart);
            sKeys.put("layout/view_device_io_signal_list_0", vn.pelrevex.feature.share.R.layout.view_device_io_signal_list);
            sKeys.put("layout/view_device_list_sensor_item_0", vn.pelrevex.feature.share.R.layout.view_device_list_sensor_item);
            sKeys.put("layout/view_item_department_list_0", vn.pelrevex.feature.share.R.layout.view_item_department_list);
            sKeys.put("layout/view_item_device_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_device_picker_list);
            sKeys.put("layout/view_item_document_type_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_document_type_picker_list);
            sKeys.put("layout/view_item_photo_detail_list_0", vn.pelrevex.feature.share.R.layout.view_item_photo_detail_list);
            sKeys.put("layout/view_item_photo_preview_list_0", vn.pelrevex.feature.share.R.layout.view_item_photo_preview_list);
            sKeys.put("layout/view_item_reminder_type_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_reminder_type_picker_list);
            sKeys.put("layout/view_item_time_zone_list_0", vn.pelrevex.feature.share.R.layout.view_item_time_zone_list);
            sKeys.put("layout/view_item_user_role_list_0", vn.pelrevex.feature.share.R.layout.view_item_user_role_list);
            sKeys.put("layout/view_item_user_tree_list_0", vn.pelrevex.feature.share.R.layout.view_item_user_tree_list);
            sKeys.put("layout/view_photo_detail_page_0", vn.pelrevex.feature.share.R.layout.view_photo_detail_page);
            // The last of the 32 entries. Its key matches the string tested in the
            // LAYOUT_VIEWSEARCHDEVICEGLOBALLIST branch, and its value matches the last key put
            // into INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/view_search_device_global_list_0", vn.pelrevex.feature.share.R.layout.view_search_device_global_list);
        }
    }
}
