/*
 * Binds the three wallet counter blocks of the distributor dashboard: device stock, device total
 * and point balance. The layout is a merge, so inflate attaches its children to the caller's
 * parent, and bind then searches that parent for the three ids. The result is either a binding
 * that holds all three blocks or an exception that names the first missing id.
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
 * Binding for the distributor wallet counters (devices, stock and point balance).
 * Layout view_distributor_dashboard_wallet_info.xml is a merge: its views are added to the given
 * parent, which then serves as the binding root.
 */
public final class ViewDistributorDashboardWalletInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceStock;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceTotal;

  @NonNull
  public final DashboardNumberBlockView sectionPointBalance;

  private ViewDistributorDashboardWalletInfoBinding(@NonNull View rootView,
      @NonNull DashboardNumberBlockView sectionDeviceStock,
      @NonNull DashboardNumberBlockView sectionDeviceTotal,
      @NonNull DashboardNumberBlockView sectionPointBalance) {
    this.rootView = rootView;
    this.sectionDeviceStock = sectionDeviceStock;
    this.sectionDeviceTotal = sectionDeviceTotal;
    this.sectionPointBalance = sectionPointBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistributorDashboardWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early because a merge layout cannot be inflated without a container to receive its
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_distributor_dashboard_wallet_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDistributorDashboardWalletInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it pointing at the block that was not
    // found.
    missingId: {
      id = R.id.sectionDeviceStock;
      DashboardNumberBlockView sectionDeviceStock = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceStock == null) {
        break missingId;
      }

      id = R.id.sectionDeviceTotal;
      DashboardNumberBlockView sectionDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceTotal == null) {
        break missingId;
      }

      id = R.id.sectionPointBalance;
      DashboardNumberBlockView sectionPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (sectionPointBalance == null) {
        break missingId;
      }

      return new ViewDistributorDashboardWalletInfoBinding(rootView, sectionDeviceStock,
          sectionDeviceTotal, sectionPointBalance);
    }
    // Resolved to its full resource name. For example, a layout without sectionPointBalance passes
    // the first two lookups and fails here, naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
