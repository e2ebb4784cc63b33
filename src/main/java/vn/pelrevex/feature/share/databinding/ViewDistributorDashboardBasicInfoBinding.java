/*
 * Binds the five counter blocks of the distributor dashboard: device total, installed, not
 * installed, expired and user total. inflate adds the merged views to the caller's parent and then
 * runs bind on that same parent, so getRoot returns a view this layout does not own. bind looks up
 * each block by id and builds the binding only when every lookup succeeds. The first id that finds
 * nothing is turned into a readable resource name in the thrown exception.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.DashboardNumberBlockView;

/**
 * Binding for the distributor dashboard counters (devices by state and users).
 * Layout view_distributor_dashboard_basic_info.xml is a merge: its views are added to the given
 * parent, which then serves as the binding root.
 */
public final class ViewDistributorDashboardBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceTotal;

  @NonNull
  public final DashboardNumberBlockView sectionExpired;

  @NonNull
  public final DashboardNumberBlockView sectionInstalled;

  @NonNull
  public final DashboardNumberBlockView sectionNotInstalled;

  @NonNull
  public final DashboardNumberBlockView userTotal;

  private ViewDistributorDashboardBasicInfoBinding(@NonNull View rootView,
      @NonNull DashboardNumberBlockView sectionDeviceTotal,
      @NonNull DashboardNumberBlockView sectionExpired,
      @NonNull DashboardNumberBlockView sectionInstalled,
      @NonNull DashboardNumberBlockView sectionNotInstalled,
      @NonNull DashboardNumberBlockView userTotal) {
    this.rootView = rootView;
    this.sectionDeviceTotal = sectionDeviceTotal;
    this.sectionExpired = sectionExpired;
    this.sectionInstalled = sectionInstalled;
    this.sectionNotInstalled = sectionNotInstalled;
    this.userTotal = userTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistributorDashboardBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so LayoutInflater cannot inflate it without a parent.
    // A null parent is rejected here with the argument name instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children directly to parent.
    inflater.inflate(R.layout.view_distributor_dashboard_basic_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDistributorDashboardBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block with break leaves id set to
    // the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.sectionDeviceTotal;
      DashboardNumberBlockView sectionDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceTotal == null) {
        break missingId;
      }

      id = R.id.sectionExpired;
      DashboardNumberBlockView sectionExpired = ViewBindings.findChildViewById(rootView, id);
      if (sectionExpired == null) {
        break missingId;
      }

      id = R.id.sectionInstalled;
      DashboardNumberBlockView sectionInstalled = ViewBindings.findChildViewById(rootView, id);
      if (sectionInstalled == null) {
        break missingId;
      }

      id = R.id.sectionNotInstalled;
      DashboardNumberBlockView sectionNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (sectionNotInstalled == null) {
        break missingId;
      }

      id = R.id.userTotal;
      DashboardNumberBlockView userTotal = ViewBindings.findChildViewById(rootView, id);
      if (userTotal == null) {
        break missingId;
      }

      return new ViewDistributorDashboardBasicInfoBinding(rootView, sectionDeviceTotal,
          sectionExpired, sectionInstalled, sectionNotInstalled, userTotal);
    }
    // getResourceName gives the full package:id/name form. For example, if only sectionExpired is
    // absent, sectionDeviceTotal is found first, the message names R.id.sectionExpired, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
