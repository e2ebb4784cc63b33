/*
 * Maps this module's layout resource ids to view binding objects, and maps layout tag strings and
 * binding ids back to ids and names. getDataBinder takes a layout resource id, turns it into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the
 * one binding class that matches. getLayoutId and convertBrIdToString answer the reverse questions
 * from two nested tables that are filled only when first used. collectDependencies lists three
 * further mappers that cover layouts from the libraries and modules this one uses. The local
 * constants, the lookup entries, the switch cases and the tag strings must all be kept in step by
 * hand.
 */
package vn.pelrevex.feature.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.account.databinding.BottomSheetModalDocumentDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.BottomSheetModalReminderDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.BottomSheetModalTicketAddBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentAccountBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentAppPrivacyBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessDeviceMoveBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserAddBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserMoveBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserResetPasswordBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentChangePasswordBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentChangeUsernameBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentContactSupplierBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDocumentDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDocumentListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentFenceDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentFenceListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLandmarkDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLandmarkListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLinkEmailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentNoticeDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentNoticeListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentProfileEditBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReminderListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportFuelChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportSpeedChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDayBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportTemperatureChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportTripDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentSettingMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentTicketDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentTicketListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterDocumentListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChangeListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterNoticeListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterReminderListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterSpeedChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTemperatureChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentMeBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentOtherBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTripDetailListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewItemFenceListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkIconListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkListBindingImpl;

/**
 * Mapper for the layouts of this package. Any method given a layout it does not know returns null
 * or 0 rather than throwing. The only exceptions come from a known layout whose root view has a
 * missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 47 with no gaps and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept free to mean "not a layout of this module". A new layout needs the
   * next free number, here 48.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL = 1;

  private static final int LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL = 2;

  private static final int LAYOUT_BOTTOMSHEETMODALTICKETADD = 3;

  private static final int LAYOUT_FRAGMENTACCOUNT = 4;

  private static final int LAYOUT_FRAGMENTAPPPRIVACY = 5;

  private static final int LAYOUT_FRAGMENTBUSINESSDEVICEMOVE = 6;

  private static final int LAYOUT_FRAGMENTBUSINESSMENU = 7;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERADD = 8;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERMOVE = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 12;

  private static final int LAYOUT_FRAGMENTCONTACTSUPPLIER = 13;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 15;

  private static final int LAYOUT_FRAGMENTFENCEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTFENCELIST = 17;

  private static final int LAYOUT_FRAGMENTLANDMARKDETAIL = 18;

  private static final int LAYOUT_FRAGMENTLANDMARKLIST = 19;

  private static final int LAYOUT_FRAGMENTLINKEMAIL = 20;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 22;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 23;

  private static final int LAYOUT_FRAGMENTREMINDERLIST = 24;

  private static final int LAYOUT_FRAGMENTREPORTFUELCHART = 25;

  private static final int LAYOUT_FRAGMENTREPORTMENU = 26;

  private static final int LAYOUT_FRAGMENTREPORTSPEEDCHART = 27;

  private static final int LAYOUT_FRAGMENTREPORTSUMMARYBYDAY = 28;

  private static final int LAYOUT_FRAGMENTREPORTTEMPERATURECHART = 29;

  private static final int LAYOUT_FRAGMENTREPORTTRIPDETAIL = 30;

  private static final int LAYOUT_FRAGMENTSETTINGMENU = 31;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 32;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 33;

  /**
   * From here the numbers cover per-item layouts (view_adapter_* and view_item_*). They follow the
   * same rule as the fragment and bottom-sheet entries above, so each still needs its own case in
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWADAPTERDOCUMENTLIST = 34;

  private static final int LAYOUT_VIEWADAPTERFUELCHANGELIST = 35;

  private static final int LAYOUT_VIEWADAPTERFUELCHARTLIST = 36;

  private static final int LAYOUT_VIEWADAPTERNOTICELIST = 37;

  private static final int LAYOUT_VIEWADAPTERREMINDERLIST = 38;

  private static final int LAYOUT_VIEWADAPTERSPEEDCHARTLIST = 39;

  private static final int LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST = 40;

  private static final int LAYOUT_VIEWADAPTERTICKETCOMMENTME = 41;

  private static final int LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER = 42;

  private static final int LAYOUT_VIEWADAPTERTICKETLIST = 43;

  private static final int LAYOUT_VIEWADAPTERTRIPDETAILLIST = 44;

  private static final int LAYOUT_VIEWITEMFENCELIST = 45;

  private static final int LAYOUT_VIEWITEMLANDMARKICONLIST = 46;

  /**
   * Highest local number. It equals the entry count, which is why both lookup tables are sized 47.
   */
  private static final int LAYOUT_VIEWITEMLANDMARKLIST = 47;

  /**
   * Keyed by the real R.layout id, which can be any large int, and valued by the dense local
   * number used in the switch. A SparseIntArray avoids boxing. The initial capacity of 47 holds
   * every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // One put per layout, filled once when the class is initialised, before any method can read
    // the table. A layout left out here is never reached by getDataBinder, even if it has a case
    // below: the lookup yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_document_detail, LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_reminder_detail, LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_ticket_add, LAYOUT_BOTTOMSHEETMODALTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_app_privacy, LAYOUT_FRAGMENTAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_business_device_move, LAYOUT_FRAGMENTBUSINESSDEVICEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_business_menu, LAYOUT_FRAGMENTBUSINESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_business_user_add, LAYOUT_FRAGMENTBUSINESSUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_business_user_move, LAYOUT_FRAGMENTBUSINESSUSERMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_business_user_reset_password, LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_contact_supplier, LAYOUT_FRAGMENTCONTACTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_document_detail, LAYOUT_FRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_fence_detail, LAYOUT_FRAGMENTFENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_fence_list, LAYOUT_FRAGMENTFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_landmark_detail, LAYOUT_FRAGMENTLANDMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_landmark_list, LAYOUT_FRAGMENTLANDMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_link_email, LAYOUT_FRAGMENTLINKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_reminder_list, LAYOUT_FRAGMENTREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_fuel_chart, LAYOUT_FRAGMENTREPORTFUELCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_menu, LAYOUT_FRAGMENTREPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_speed_chart, LAYOUT_FRAGMENTREPORTSPEEDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_summary_by_day, LAYOUT_FRAGMENTREPORTSUMMARYBYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_temperature_chart, LAYOUT_FRAGMENTREPORTTEMPERATURECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_report_trip_detail, LAYOUT_FRAGMENTREPORTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_setting_menu, LAYOUT_FRAGMENTSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_document_list, LAYOUT_VIEWADAPTERDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_fuel_change_list, LAYOUT_VIEWADAPTERFUELCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_fuel_chart_list, LAYOUT_VIEWADAPTERFUELCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_notice_list, LAYOUT_VIEWADAPTERNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_reminder_list, LAYOUT_VIEWADAPTERREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_speed_chart_list, LAYOUT_VIEWADAPTERSPEEDCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_temperature_chart_list, LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_ticket_comment_me, LAYOUT_VIEWADAPTERTICKETCOMMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_ticket_comment_other, LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_ticket_list, LAYOUT_VIEWADAPTERTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_adapter_trip_detail_list, LAYOUT_VIEWADAPTERTRIPDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_item_fence_list, LAYOUT_VIEWITEMFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_item_landmark_icon_list, LAYOUT_VIEWITEMLANDMARKICONLIST);
    // The last entry. After this block the table holds exactly 47 pairs, one for each LAYOUT_*
    // constant above. A duplicated resource id would overwrite an earlier pair and leave one
    // constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.account.R.layout.view_item_landmark_list, LAYOUT_VIEWITEMLANDMARKLIST);
  }

  /**
   * Builds the binding for a single inflated root view. For example, getDataBinder(c, v,
   * R.layout.fragment_account) looks up 4 (LAYOUT_FRAGMENTACCOUNT). If v's tag is
   * "layout/fragment_account_0" it returns a new FragmentAccountBindingImpl(c, v). A layout id
   * from another module gives 0 and ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local number. Any id not put into the table in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. Unknown ones skip straight to the null return, so
    // the view is never read for them.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to its layout. It is compared against a fixed
      // string in each case, so a view inflated from another layout, or one whose tag was changed,
      // is rejected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all fails here with a plain RuntimeException. No
      // case is reached, so the binding constructors never see an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value 1 to 47 that the table can produce has a case below. Each case either returns
      // or throws, so none falls through to the next. A number with no case would drop out of the
      // switch and return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern. It compares the tag with "layout/<layout name>_0" using
        // equals on the string literal, which is safe for any non-null tag of any type. On a match
        // it builds the binding class for that layout with the same component and view; otherwise
        // it throws.
        case  LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL: {
          // The tag is an Object, so a non-String tag such as an Integer never equals the literal.
          // It falls through to the IllegalArgumentException below.
          if ("layout/bottom_sheet_modal_document_detail_0".equals(tag)) {
            return new BottomSheetModalDocumentDetailBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually found. For example, a
          // view tagged "layout/fragment_account_0" passed with this layout's id reports that tag
          // here.
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL: {
          if ("layout/bottom_sheet_modal_reminder_detail_0".equals(tag)) {
            return new BottomSheetModalReminderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_reminder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALTICKETADD: {
          if ("layout/bottom_sheet_modal_ticket_add_0".equals(tag)) {
            return new BottomSheetModalTicketAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_ticket_add is invalid. Received: " + tag);
        }
        // Worked case: resource id R.layout.fragment_account maps to local 4, lands here, and
        // needs the tag "layout/fragment_account_0". The same tag string is the key for this
        // layout in InnerLayoutIdLookup, so getLayoutId on that tag returns the same resource id.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPRIVACY: {
          if ("layout/fragment_app_privacy_0".equals(tag)) {
            return new FragmentAppPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSDEVICEMOVE: {
          if ("layout/fragment_business_device_move_0".equals(tag)) {
            return new FragmentBusinessDeviceMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_device_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSMENU: {
          if ("layout/fragment_business_menu_0".equals(tag)) {
            return new FragmentBusinessMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSUSERADD: {
          if ("layout/fragment_business_user_add_0".equals(tag)) {
            return new FragmentBusinessUserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSUSERMOVE: {
          if ("layout/fragment_business_user_move_0".equals(tag)) {
            return new FragmentBusinessUserMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_user_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD: {
          if ("layout/fragment_business_user_reset_password_0".equals(tag)) {
            return new FragmentBusinessUserResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_user_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEUSERNAME: {
          if ("layout/fragment_change_username_0".equals(tag)) {
            return new FragmentChangeUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSUPPLIER: {
          if ("layout/fragment_contact_supplier_0".equals(tag)) {
            return new FragmentContactSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTDETAIL: {
          if ("layout/fragment_document_detail_0".equals(tag)) {
            return new FragmentDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTLIST: {
          if ("layout/fragment_document_list_0".equals(tag)) {
            return new FragmentDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENCEDETAIL: {
          if ("layout/fragment_fence_detail_0".equals(tag)) {
            return new FragmentFenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENCELIST: {
          if ("layout/fragment_fence_list_0".equals(tag)) {
            return new FragmentFenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDMARKDETAIL: {
          if ("layout/fragment_landmark_detail_0".equals(tag)) {
            return new FragmentLandmarkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landmark_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDMARKLIST: {
          if ("layout/fragment_landmark_list_0".equals(tag)) {
            return new FragmentLandmarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landmark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEMAIL: {
          if ("layout/fragment_link_email_0".equals(tag)) {
            return new FragmentLinkEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAIL: {
          if ("layout/fragment_notice_detail_0".equals(tag)) {
            return new FragmentNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICELIST: {
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new FragmentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERLIST: {
          if ("layout/fragment_reminder_list_0".equals(tag)) {
            return new FragmentReminderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTFUELCHART: {
          if ("layout/fragment_report_fuel_chart_0".equals(tag)) {
            return new FragmentReportFuelChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_fuel_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTMENU: {
          if ("layout/fragment_report_menu_0".equals(tag)) {
            return new FragmentReportMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSPEEDCHART: {
          if ("layout/fragment_report_speed_chart_0".equals(tag)) {
            return new FragmentReportSpeedChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_speed_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSUMMARYBYDAY: {
          if ("layout/fragment_report_summary_by_day_0".equals(tag)) {
            return new FragmentReportSummaryByDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_summary_by_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTTEMPERATURECHART: {
          if ("layout/fragment_report_temperature_chart_0".equals(tag)) {
            return new FragmentReportTemperatureChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_temperature_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTTRIPDETAIL: {
          if ("layout/fragment_report_trip_detail_0".equals(tag)) {
            return new FragmentReportTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMENU: {
          if ("layout/fragment_setting_menu_0".equals(tag)) {
            return new FragmentSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDOCUMENTLIST: {
          if ("layout/view_adapter_document_list_0".equals(tag)) {
            return new ViewAdapterDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERFUELCHANGELIST: {
          if ("layout/view_adapter_fuel_change_list_0".equals(tag)) {
            return new ViewAdapterFuelChangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_fuel_change_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERFUELCHARTLIST: {
          if ("layout/view_adapter_fuel_chart_list_0".equals(tag)) {
            return new ViewAdapterFuelChartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_fuel_chart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERNOTICELIST: {
          if ("layout/view_adapter_notice_list_0".equals(tag)) {
            return new ViewAdapterNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERREMINDERLIST: {
          if ("layout/view_adapter_reminder_list_0".equals(tag)) {
            return new ViewAdapterReminderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_reminder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERSPEEDCHARTLIST: {
          if ("layout/view_adapter_speed_chart_list_0".equals(tag)) {
            return new ViewAdapterSpeedChartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_speed_chart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST: {
          if ("layout/view_adapter_temperature_chart_list_0".equals(tag)) {
            return new ViewAdapterTemperatureChartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_temperature_chart_list is invalid. Received: " + tag);
        }
        // The two ticket-comment layouts, local 41 here and 42 below, have separate resource ids,
        // tags and binding classes. A view built from one cannot be bound as the other, because
        // its tag fails the other case's check.
        case  LAYOUT_VIEWADAPTERTICKETCOMMENTME: {
          if ("layout/view_adapter_ticket_comment_me_0".equals(tag)) {
            return new ViewAdapterTicketCommentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_ticket_comment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER: {
          if ("layout/view_adapter_ticket_comment_other_0".equals(tag)) {
            return new ViewAdapterTicketCommentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_ticket_comment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERTICKETLIST: {
          if ("layout/view_adapter_ticket_list_0".equals(tag)) {
            return new ViewAdapterTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERTRIPDETAILLIST: {
          if ("layout/view_adapter_trip_detail_list_0".equals(tag)) {
            return new ViewAdapterTripDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_trip_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFENCELIST: {
          if ("layout/view_item_fence_list_0".equals(tag)) {
            return new ViewItemFenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLANDMARKICONLIST: {
          if ("layout/view_item_landmark_icon_list_0".equals(tag)) {
            return new ViewItemLandmarkIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_landmark_icon_list is invalid. Received: " + tag);
        }
        // The last case, local 47, matches the table's final entry. A new layout added after it
        // needs its constant, its table entry, a case here and its tag key in InnerLayoutIdLookup,
        // all using the same layout name.
        case  LAYOUT_VIEWITEMLANDMARKLIST: {
          if ("layout/view_item_landmark_list_0".equals(tag)) {
            return new ViewItemLandmarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_landmark_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id, so another mapper can be asked.
    return null;
  }

  /**
   * Variant for a layout whose root inflates to several views. No layout here is resolved from a
   * view array, so every path ends in null or the null-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the lookup and before views[0] is
    // touched.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same resource-id-to-local-number step as the single-view method, with 0 meaning the layout
    // is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the only check made is that the first view carries a tag. Nothing is
    // compared against a tag string, and no binding is built.
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Tags on the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag; both give
    // null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It takes a tag string such as
   * "layout/fragment_ticket_list_0" and gives the matching R.layout id, here
   * R.layout.fragment_ticket_list. It returns 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched. Looking up null would otherwise
    // find no entry anyway, since no null key is ever put into the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, which causes Java to run its static
    // block and fill the map on that first call. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found resource id. Any tag that is not one of the 47 keys, including
    // "layout/fragment_account_1" or a tag with different case, maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example 5 gives "viewModel" and 1 gives
   * "clickListener". Any id outside 0 to 5 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its six entries. The string is returned as
    // found, with no fallback for missing ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, each built fresh on every call. Layout ids those
   * mappers handle come back as null or 0 from this class, so the caller needs all of them
   * together to cover every layout.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the vn.pelrevex.common module. Layouts and binding variables defined there are
    // not in this class's tables.
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    // Mapper for the vn.pelrevex.feature.share module, the last of the three. The order of adds
    // sets the order of the returned list.
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used only by convertBrIdToString. As a nested static class it
   * is initialised on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Six entries for ids 0 to 5. Capacity 6 fits them all, and SparseArray keeps its int keys
     * unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The named variables follow from 1 upward in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "longClickListener");
      // Highest id in the table. A new variable name must be added here with its id for
      // convertBrIdToString to return it.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used only by getLayoutId. It loads on first access, so
   * a process that never calls getLayoutId never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 47 makes HashMap pick a table of 64 buckets with a resize point of 48 (64 × 0.75).
     * All 47 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the exact tag strings tested in getDataBinder's switch, values the same R.layout
      // ids used in INTERNAL_LAYOUT_ID_LOOKUP. Changing a tag string in only one of these places
      // breaks the round trip between getLayoutId and getDataBinder.
      sKeys.put("layout/bottom_sheet_modal_document_detail_0", vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_document_detail);
      sKeys.put("layout/bottom_sheet_modal_reminder_detail_0", vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_reminder_detail);
      sKeys.put("layout/bottom_sheet_modal_ticket_add_0", vn.pelrevex.feature.account.R.layout.bottom_sheet_modal_ticket_add);
      sKeys.put("layout/fragment_account_0", vn.pelrevex.feature.account.R.layout.fragment_account);
      sKeys.put("layout/fragment_app_privacy_0", vn.pelrevex.feature.account.R.layout.fragment_app_privacy);
      sKeys.put("layout/fragment_business_device_move_0", vn.pelrevex.feature.account.R.layout.fragment_business_device_move);
      sKeys.put("layout/fragment_business_menu_0", vn.pelrevex.feature.account.R.layout.fragment_business_menu);
      sKeys.put("layout/fragment_business_user_add_0", vn.pelrevex.feature.account.R.layout.fragment_business_user_add);
      sKeys.put("layout/fragment_business_user_move_0", vn.pelrevex.feature.account.R.layout.fragment_business_user_move);
      sKeys.put("layout/fragment_business_user_reset_password_0", vn.pelrevex.feature.account.R.layout.fragment_business_user_reset_password);
      sKeys.put("layout/fragment_change_password_0", vn.pelrevex.feature.account.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_username_0", vn.pelrevex.feature.account.R.layout.fragment_change_username);
      sKeys.put("layout/fragment_contact_supplier_0", vn.pelrevex.feature.account.R.layout.fragment_contact_supplier);
      sKeys.put("layout/fragment_document_detail_0", vn.pelrevex.feature.account.R.layout.fragment_document_detail);
      sKeys.put("layout/fragment_document_list_0", vn.pelrevex.feature.account.R.layout.fragment_document_list);
      sKeys.put("layout/fragment_fence_detail_0", vn.pelrevex.feature.account.R.layout.fragment_fence_detail);
      sKeys.put("layout/fragment_fence_list_0", vn.pelrevex.feature.account.R.layout.fragment_fence_list);
      sKeys.put("layout/fragment_landmark_detail_0", vn.pelrevex.feature.account.R.layout.fragment_landmark_detail);
      sKeys.put("layout/fragment_landmark_list_0", vn.pelrevex.feature.account.R.layout.fragment_landmark_list);
      sKeys.put("layout/fragment_link_email_0", vn.pelrevex.feature.account.R.layout.fragment_link_email);
      sKeys.put("layout/fragment_notice_detail_0", vn.pelrevex.feature.account.R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_notice_list_0", vn.pelrevex.feature.account.R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_profile_edit_0", vn.pelrevex.feature.account.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_reminder_list_0", vn.pelrevex.feature.account.R.layout.fragment_reminder_list);
      sKeys.put("layout/fragment_report_fuel_chart_0", vn.pelrevex.feature.account.R.layout.fragment_report_fuel_chart);
      sKeys.put("layout/fragment_report_menu_0", vn.pelrevex.feature.account.R.layout.fragment_report_menu);
      sKeys.put("layout/fragment_report_speed_chart_0", vn.pelrevex.feature.account.R.layout.fragment_report_speed_chart);
      sKeys.put("layout/fragment_report_summary_by_day_0", vn.pelrevex.feature.account.R.layout.fragment_report_summary_by_day);
      sKeys.put("layout/fragment_report_temperature_chart_0", vn.pelrevex.feature.account.R.layout.fragment_report_temperature_chart);
      sKeys.put("layout/fragment_report_trip_detail_0", vn.pelrevex.feature.account.R.layout.fragment_report_trip_detail);
      sKeys.put("layout/fragment_setting_menu_0", vn.pelrevex.feature.account.R.layout.fragment_setting_menu);
      sKeys.put("layout/fragment_ticket_detail_0", vn.pelrevex.feature.account.R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_list_0", vn.pelrevex.feature.account.R.layout.fragment_ticket_list);
      sKeys.put("layout/view_adapter_document_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_document_list);
      sKeys.put("layout/view_adapter_fuel_change_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_fuel_change_list);
      sKeys.put("layout/view_adapter_fuel_chart_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_fuel_chart_list);
      sKeys.put("layout/view_adapter_notice_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_notice_list);
      sKeys.put("layout/view_adapter_reminder_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_reminder_list);
      sKeys.put("layout/view_adapter_speed_chart_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_speed_chart_list);
      sKeys.put("layout/view_adapter_temperature_chart_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_temperature_chart_list);
      sKeys.put("layout/view_adapter_ticket_comment_me_0", vn.pelrevex.feature.account.R.layout.view_adapter_ticket_comment_me);
      sKeys.put("layout/view_adapter_ticket_comment_other_0", vn.pelrevex.feature.account.R.layout.view_adapter_ticket_comment_other);
      sKeys.put("layout/view_adapter_ticket_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_ticket_list);
      sKeys.put("layout/view_adapter_trip_detail_list_0", vn.pelrevex.feature.account.R.layout.view_adapter_trip_detail_list);
      sKeys.put("layout/view_item_fence_list_0", vn.pelrevex.feature.account.R.layout.view_item_fence_list);
      sKeys.put("layout/view_item_landmark_icon_list_0", vn.pelrevex.feature.account.R.layout.view_item_landmark_icon_list);
      // Final entry, giving 47 keys in all, one per layout in the switch. A duplicate key here
      // would silently replace the earlier value and leave that tag pointing at the wrong layout.
      sKeys.put("layout/view_item_landmark_list_0", vn.pelrevex.feature.account.R.layout.view_item_landmark_list);
    }
  }
}
