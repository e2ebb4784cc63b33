/*
 * Binds the map_infowindow_notification layout: a background layout, two LinearLayout containers
 * and five text views. inflate adds the layout's views into the given parent and binds that parent
 * as root. bind resolves all eight ids in declaration order and throws on the first one absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class MapInfowindowNotificationBinding implements ViewBinding {
  /**
   * Set from the argument to bind; after inflate it is the parent container, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final LinearLayout llExtendInfo;

  @NonNull
  public final LinearLayout lnWindow;

  @NonNull
  public final TextView tvNotificationAlertType;

  @NonNull
  public final TextView tvNotificationDateTime;

  @NonNull
  public final TextView tvNotificationDeviceName;

  @NonNull
  public final TextView tvNotificationInfoName;

  @NonNull
  public final TextView tvNotificationInfoValue;

  private MapInfowindowNotificationBinding(@NonNull View rootView, @NonNull RelativeLayout bg2,
      @NonNull LinearLayout llExtendInfo, @NonNull LinearLayout lnWindow,
      @NonNull TextView tvNotificationAlertType, @NonNull TextView tvNotificationDateTime,
      @NonNull TextView tvNotificationDeviceName, @NonNull TextView tvNotificationInfoName,
      @NonNull TextView tvNotificationInfoValue) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.llExtendInfo = llExtendInfo;
    this.lnWindow = lnWindow;
    this.tvNotificationAlertType = tvNotificationAlertType;
    this.tvNotificationDateTime = tvNotificationDateTime;
    this.tvNotificationDeviceName = tvNotificationDeviceName;
    this.tvNotificationInfoName = tvNotificationInfoName;
    this.tvNotificationInfoValue = tvNotificationInfoValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the annotation does not stop a null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the created views to parent and returns
    // parent, so bind(parent) finds them among its descendants.
    inflater.inflate(R.layout.map_infowindow_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static MapInfowindowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each of the eight checks below break to the single error path, with id still
    // holding the view that failed.
    missingId: {
      id = R.id.bg2;
      RelativeLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.llExtendInfo;
      LinearLayout llExtendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtendInfo == null) {
        break missingId;
      }

      id = R.id.lnWindow;
      LinearLayout lnWindow = ViewBindings.findChildViewById(rootView, id);
      if (lnWindow == null) {
        break missingId;
      }

      id = R.id.tvNotificationAlertType;
      TextView tvNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.tvNotificationDateTime;
      TextView tvNotificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDateTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationDeviceName;
      TextView tvNotificationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoName;
      TextView tvNotificationInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoName == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoValue;
      TextView tvNotificationInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the binding is non-null,
      // as its annotations promise.
      return new MapInfowindowNotificationBinding(rootView, bg2, llExtendInfo, lnWindow,
          tvNotificationAlertType, tvNotificationDateTime, tvNotificationDeviceName,
          tvNotificationInfoName, tvNotificationInfoValue);
    }
    // Example: if tvNotificationDateTime is absent, the first four lookups pass, id is
    // R.id.tvNotificationDateTime when the break happens, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
