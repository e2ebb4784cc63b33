/*
 * Turns an inflated layout view into its binding object for this module's eleven layouts. A layout
 * resource id is first reduced to a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the view's tag is checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. The two nested lookup tables answer the reverse questions: which resource
 * a tag names, and what name a property id has. collectDependencies hands back the mappers of the
 * libraries and modules this one relies on.
 */
package vn.pelrevex.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.auth.databinding.FragmentForgotPasswordBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginFourBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginOneBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginScanImeiBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginThreeBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginTwoBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ24BindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentProfileUpdateBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentSwitchAccountBindingImpl;
import vn.pelrevex.feature.auth.databinding.ViewItemSwitchAccountBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTLOGINFIVE = 2;

  private static final int LAYOUT_FRAGMENTLOGINFOUR = 3;

  private static final int LAYOUT_FRAGMENTLOGINONE = 4;

  private static final int LAYOUT_FRAGMENTLOGINSCANIMEI = 5;

  private static final int LAYOUT_FRAGMENTLOGINTHREE = 6;

  private static final int LAYOUT_FRAGMENTLOGINTWO = 7;

  private static final int LAYOUT_FRAGMENTLOGINZ24 = 8;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATE = 9;

  private static final int LAYOUT_FRAGMENTSWITCHACCOUNT = 10;

  private static final int LAYOUT_VIEWITEMSWITCHACCOUNT = 11;

  /**
   * Maps R.layout ids to the codes 1 to 11. The codes start at 1 because SparseIntArray.get
   * returns 0 for an unknown key, so 0 can mean "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_five, LAYOUT_FRAGMENTLOGINFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_four, LAYOUT_FRAGMENTLOGINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_one, LAYOUT_FRAGMENTLOGINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_scan_imei, LAYOUT_FRAGMENTLOGINSCANIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_three, LAYOUT_FRAGMENTLOGINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_two, LAYOUT_FRAGMENTLOGINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_z24, LAYOUT_FRAGMENTLOGINZ24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_update, LAYOUT_FRAGMENTPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_account, LAYOUT_FRAGMENTSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_switch_account, LAYOUT_VIEWITEMSWITCHACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_login_two gives code 7. Any other resource id gives 0, which
    // skips straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // modules are never checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this is
        // treated as an error rather than returned as null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          // Each case needs the exact tag for the "_0" variant of its layout. With code 7, a tag
          // of "layout/fragment_login_two_0" yields a FragmentLoginTwoBindingImpl, and any other
          // tag throws IllegalArgumentException.
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFIVE: {
          if ("layout/fragment_login_five_0".equals(tag)) {
            return new FragmentLoginFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFOUR: {
          if ("layout/fragment_login_four_0".equals(tag)) {
            return new FragmentLoginFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINONE: {
          if ("layout/fragment_login_one_0".equals(tag)) {
            return new FragmentLoginOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSCANIMEI: {
          if ("layout/fragment_login_scan_imei_0".equals(tag)) {
            return new FragmentLoginScanImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_scan_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTHREE: {
          if ("layout/fragment_login_three_0".equals(tag)) {
            return new FragmentLoginThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTWO: {
          if ("layout/fragment_login_two_0".equals(tag)) {
            return new FragmentLoginTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINZ24: {
          if ("layout/fragment_login_z24_0".equals(tag)) {
            return new FragmentLoginZ24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_z24 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUPDATE: {
          if ("layout/fragment_profile_update_0".equals(tag)) {
            return new FragmentProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHACCOUNT: {
          if ("layout/fragment_switch_account_0".equals(tag)) {
            return new FragmentSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSWITCHACCOUNT: {
          if ("layout/view_item_switch_account_0".equals(tag)) {
            return new ViewItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_switch_account is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer, so a missing key comes back as null and is turned into 0
    // here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. It is loaded when that method
   * first touches sKeys, since this is a nested static class.
   */
  private static class InnerBrLookup {
    /**
     * Six names are registered, with ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "longClickListener");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table used only by getLayoutId. It is loaded on first use, in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key is the same tag string that getDataBinder compares against, so the two tables
      // must stay in step when a layout is added or renamed.
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_five_0", R.layout.fragment_login_five);
      sKeys.put("layout/fragment_login_four_0", R.layout.fragment_login_four);
      sKeys.put("layout/fragment_login_one_0", R.layout.fragment_login_one);
      sKeys.put("layout/fragment_login_scan_imei_0", R.layout.fragment_login_scan_imei);
      sKeys.put("layout/fragment_login_three_0", R.layout.fragment_login_three);
      sKeys.put("layout/fragment_login_two_0", R.layout.fragment_login_two);
      sKeys.put("layout/fragment_login_z24_0", R.layout.fragment_login_z24);
      sKeys.put("layout/fragment_profile_update_0", R.layout.fragment_profile_update);
      sKeys.put("layout/fragment_switch_account_0", R.layout.fragment_switch_account);
      sKeys.put("layout/view_item_switch_account_0", R.layout.view_item_switch_account);
    }
  }
}
