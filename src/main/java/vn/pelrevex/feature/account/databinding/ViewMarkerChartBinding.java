/*
 * Gives typed access to the image and two text views of the marker chart layout, whose root is a
 * LinearLayout. The inflate overloads inflate R.layout.view_marker_chart and pass the result to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws
 * for the first view it cannot find.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.account.R;

public final class ViewMarkerChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final TextView tvMarkerChartTime;

  @NonNull
  public final TextView tvMarkerChartValue;

  private ViewMarkerChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg2,
      @NonNull TextView tvMarkerChartTime, @NonNull TextView tvMarkerChartValue) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.tvMarkerChartTime = tvMarkerChartTime;
    this.tvMarkerChartValue = tvMarkerChartValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply to
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_marker_chart, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The single-argument overload passes a null parent and false, so its root is left unattached.
    return bind(root);
  }

  @NonNull
  public static ViewMarkerChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.tvMarkerChartTime;
      TextView tvMarkerChartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerChartTime == null) {
        break missingId;
      }

      id = R.id.tvMarkerChartValue;
      TextView tvMarkerChartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerChartValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all three children were found.
      return new ViewMarkerChartBinding((LinearLayout) rootView, bg2, tvMarkerChartTime,
          tvMarkerChartValue);
    }
    // id still holds the lookup that failed, so the message names that one view; for example, if
    // only tvMarkerChartValue is absent, the first two lookups succeed and the message names
    // tvMarkerChartValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
