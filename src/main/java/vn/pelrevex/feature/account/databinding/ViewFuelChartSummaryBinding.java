/*
 * Wraps the fuel chart summary layout, which is made of eleven MaterialTextView fields: a header
 * plus values and their matching duration or time labels for consumption, drain, fill, remaining
 * and start. inflate puts the layout into the caller's parent and binds from that parent, so
 * getRoot returns the parent. bind looks each text view up by id in the field order and stops at
 * the first one it cannot find. It then throws a NullPointerException that names that view's
 * resource. The fields are final, so a binding keeps the same views for its whole life.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.account.R;

public final class ViewFuelChartSummaryBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final MaterialTextView tvConsumption;

  @NonNull
  public final MaterialTextView tvConsumptionDuration;

  @NonNull
  public final MaterialTextView tvDrain;

  @NonNull
  public final MaterialTextView tvDrainDuration;

  @NonNull
  public final MaterialTextView tvFill;

  @NonNull
  public final MaterialTextView tvFillDuration;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvRemain;

  @NonNull
  public final MaterialTextView tvRemainTime;

  @NonNull
  public final MaterialTextView tvStart;

  @NonNull
  public final MaterialTextView tvStartTime;

  /**
   * The constructor is private so that a binding can only be built by bind, after all eleven
   * lookups have succeeded.
   */
  private ViewFuelChartSummaryBinding(@NonNull android.view.View rootView,
      @NonNull MaterialTextView tvConsumption, @NonNull MaterialTextView tvConsumptionDuration,
      @NonNull MaterialTextView tvDrain, @NonNull MaterialTextView tvDrainDuration,
      @NonNull MaterialTextView tvFill, @NonNull MaterialTextView tvFillDuration,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvRemain,
      @NonNull MaterialTextView tvRemainTime, @NonNull MaterialTextView tvStart,
      @NonNull MaterialTextView tvStartTime) {
    this.rootView = rootView;
    this.tvConsumption = tvConsumption;
    this.tvConsumptionDuration = tvConsumptionDuration;
    this.tvDrain = tvDrain;
    this.tvDrainDuration = tvDrainDuration;
    this.tvFill = tvFill;
    this.tvFillDuration = tvFillDuration;
    this.tvHeader = tvHeader;
    this.tvRemain = tvRemain;
    this.tvRemainTime = tvRemainTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
  }

  /**
   * This returns the view bind was given; after inflate it is the parent passed in, not a view
   * created by the layout.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuelChartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed both as the attach target and as the root that bind searches, so a null
    // parent ends here with the name of the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a root is given, the inflated views are attached to parent at once. This is why
    // bind(parent) can find them as its children on the very next line.
    inflater.inflate(R.layout.view_fuel_chart_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFuelChartSummaryBinding bind(@NonNull android.view.View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block gives one shared exit for all eleven checks. Any break skips the return
    // and reaches the error code with id naming the view that failed. The checks follow field
    // order, so when several views are missing, the earliest one in that order is the one
    // reported. For example, if both tvDrain and tvStart are gone, the error names tvDrain and
    // tvStart is never looked up.
    missingId: {
      id = R.id.tvConsumption;
      MaterialTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvConsumptionDuration;
      MaterialTextView tvConsumptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionDuration == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      MaterialTextView tvDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrain == null) {
        break missingId;
      }

      id = R.id.tvDrainDuration;
      MaterialTextView tvDrainDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainDuration == null) {
        break missingId;
      }

      id = R.id.tvFill;
      MaterialTextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvFillDuration;
      MaterialTextView tvFillDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFillDuration == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      // The header is checked after the consumption, drain and fill views, so it is reported only
      // when those six were all found.
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      MaterialTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      MaterialTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      MaterialTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      // This is the last lookup. Passing it means every one of the eleven text views exists under
      // rootView.
      MaterialTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters one for one. Since every argument
      // has the same type, a swap here would still compile but would wire the wrong text view to a
      // field.
      return new ViewFuelChartSummaryBinding(rootView, tvConsumption, tvConsumptionDuration,
          tvDrain, tvDrainDuration, tvFill, tvFillDuration, tvHeader, tvRemain, tvRemainTime,
          tvStart, tvStartTime);
    }
    // The numeric id is turned into its resource name, so the message names the missing view in
    // readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
