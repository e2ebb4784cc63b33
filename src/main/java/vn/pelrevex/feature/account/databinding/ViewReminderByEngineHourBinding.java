/*
 * Gives typed access to the enable switch and the next-hour, previous-hour and remind-before
 * inputs of the engine-hour reminder form. inflate adds the layout into the caller's parent and
 * binds that parent, so getRoot returns the parent. bind resolves the four children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;

public final class ViewReminderByEngineHourBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given; after inflate this is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FormInputSwitchView isEnable;

  @NonNull
  public final FormInputTextUnitView nextHour;

  @NonNull
  public final FormInputTextUnitView previousHour;

  @NonNull
  public final FormInputTextUnitView remindBefore;

  private ViewReminderByEngineHourBinding(@NonNull View rootView,
      @NonNull FormInputSwitchView isEnable, @NonNull FormInputTextUnitView nextHour,
      @NonNull FormInputTextUnitView previousHour, @NonNull FormInputTextUnitView remindBefore) {
    this.rootView = rootView;
    this.isEnable = isEnable;
    this.nextHour = nextHour;
    this.previousHour = previousHour;
    this.remindBefore = remindBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderByEngineHourBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the annotation alone does not prevent it at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content joins parent directly, so bind searches parent for the ids rather than
    // a separate root.
    inflater.inflate(R.layout.view_reminder_by_engine_hour, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReminderByEngineHourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order of checks is isEnable, nextHour, previousHour, remindBefore; the first absent view
    // ends the block and decides the reported id.
    missingId: {
      id = R.id.isEnable;
      FormInputSwitchView isEnable = ViewBindings.findChildViewById(rootView, id);
      if (isEnable == null) {
        break missingId;
      }

      id = R.id.nextHour;
      FormInputTextUnitView nextHour = ViewBindings.findChildViewById(rootView, id);
      if (nextHour == null) {
        break missingId;
      }

      id = R.id.previousHour;
      FormInputTextUnitView previousHour = ViewBindings.findChildViewById(rootView, id);
      if (previousHour == null) {
        break missingId;
      }

      id = R.id.remindBefore;
      FormInputTextUnitView remindBefore = ViewBindings.findChildViewById(rootView, id);
      if (remindBefore == null) {
        break missingId;
      }

      // Only reached when none of the four lookups returned null.
      return new ViewReminderByEngineHourBinding(rootView, isEnable, nextHour, previousHour,
          remindBefore);
    }
    // The resource name comes from the id of the failed lookup, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
