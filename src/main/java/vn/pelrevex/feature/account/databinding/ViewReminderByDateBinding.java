/*
 * Exposes the switch, two date selectors and the unit input of the date reminder form as typed
 * fields. inflate adds the layout's content straight into a caller's parent and then binds that
 * parent, so the parent becomes the binding's root. bind checks the four children in a fixed order
 * and throws for the first one it cannot find.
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
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;

public final class ViewReminderByDateBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever view bind receives, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FormInputSwitchView isEnable;

  @NonNull
  public final FormInputTextSelectView nextDate;

  @NonNull
  public final FormInputTextSelectView previousDate;

  @NonNull
  public final FormInputTextUnitView remindBefore;

  private ViewReminderByDateBinding(@NonNull View rootView, @NonNull FormInputSwitchView isEnable,
      @NonNull FormInputTextSelectView nextDate, @NonNull FormInputTextSelectView previousDate,
      @NonNull FormInputTextUnitView remindBefore) {
    this.rootView = rootView;
    this.isEnable = isEnable;
    this.nextDate = nextDate;
    this.previousDate = previousDate;
    this.remindBefore = remindBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderByDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time, and a null parent
    // would otherwise fail later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and the return value is ignored
    // because the children are looked up under parent itself.
    inflater.inflate(R.layout.view_reminder_by_date, parent);
    return bind(parent);
  }

  /**
   * Can also be called on any view that already contains the four ids, for example a parent that
   * inflate filled earlier.
   */
  @NonNull
  public static ViewReminderByDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookup order is isEnable, nextDate, previousDate, remindBefore; when several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.isEnable;
      FormInputSwitchView isEnable = ViewBindings.findChildViewById(rootView, id);
      if (isEnable == null) {
        break missingId;
      }

      id = R.id.nextDate;
      FormInputTextSelectView nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      id = R.id.previousDate;
      FormInputTextSelectView previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.remindBefore;
      FormInputTextUnitView remindBefore = ViewBindings.findChildViewById(rootView, id);
      if (remindBefore == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so every public field is non-null.
      return new ViewReminderByDateBinding(rootView, isEnable, nextDate, previousDate, remindBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
