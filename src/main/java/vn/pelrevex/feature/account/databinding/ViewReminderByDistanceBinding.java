/*
 * Gives typed access to the enable switch and the three unit inputs of the distance reminder form.
 * inflate places the layout's content inside the given parent and binds the parent, which becomes
 * getRoot. bind checks isEnable, nextDistance, previousDistance and remindBefore in that order and
 * throws for the first missing one, so a successful binding always has all four fields set.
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

public final class ViewReminderByDistanceBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, not a child created by this class, which is why it is
   * typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FormInputSwitchView isEnable;

  @NonNull
  public final FormInputTextUnitView nextDistance;

  @NonNull
  public final FormInputTextUnitView previousDistance;

  @NonNull
  public final FormInputTextUnitView remindBefore;

  private ViewReminderByDistanceBinding(@NonNull View rootView,
      @NonNull FormInputSwitchView isEnable, @NonNull FormInputTextUnitView nextDistance,
      @NonNull FormInputTextUnitView previousDistance,
      @NonNull FormInputTextUnitView remindBefore) {
    this.rootView = rootView;
    this.isEnable = isEnable;
    this.nextDistance = nextDistance;
    this.previousDistance = previousDistance;
    this.remindBefore = remindBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderByDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not stop a null at run time; failing here gives
    // the message "parent" rather than an error deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches to parent, and the lookups below then search under parent, so the parent
    // must not already hold other views with the same ids.
    inflater.inflate(R.layout.view_reminder_by_distance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReminderByDistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The label block lets each failed lookup leave with id set to the view that was missing, so
    // one throw site serves all four checks.
    missingId: {
      id = R.id.isEnable;
      FormInputSwitchView isEnable = ViewBindings.findChildViewById(rootView, id);
      if (isEnable == null) {
        break missingId;
      }

      id = R.id.nextDistance;
      FormInputTextUnitView nextDistance = ViewBindings.findChildViewById(rootView, id);
      if (nextDistance == null) {
        break missingId;
      }

      id = R.id.previousDistance;
      FormInputTextUnitView previousDistance = ViewBindings.findChildViewById(rootView, id);
      if (previousDistance == null) {
        break missingId;
      }

      id = R.id.remindBefore;
      FormInputTextUnitView remindBefore = ViewBindings.findChildViewById(rootView, id);
      if (remindBefore == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the distance inputs share the
      // FormInputTextUnitView type with remindBefore.
      return new ViewReminderByDistanceBinding(rootView, isEnable, nextDistance, previousDistance,
          remindBefore);
    }
    // If, say, only previousDistance is absent, isEnable and nextDistance are found first, and the
    // message names previousDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
