/*
 * Gives typed access to the four buttons of the date picker bar. inflate adds the layout's views
 * to a parent and binds that parent. bind looks up btnDateTime, btnNext, btnPrevious and btnSearch
 * in that order and returns a binding only when all four are present.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for the one-day date picker bar.
 * Layout datetime_picker_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class DatetimePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDateTime;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the four button fields is ever
   * null.
   */
  private DatetimePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnDateTime,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull MaterialButton btnSearch) {
    this.rootView = rootView;
    this.btnDateTime = btnDateTime;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling inflate twice on
    // the same parent adds a second set of buttons.
    inflater.inflate(R.layout.datetime_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DatetimePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing leaves this block at once, so later ids are not tried.
    missingId: {
      id = R.id.btnDateTime;
      MaterialButton btnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      return new DatetimePickerViewBinding(rootView, btnDateTime, btnNext, btnPrevious, btnSearch);
    }
    // When several ids are missing, only the first in lookup order is named: with both btnNext and
    // btnSearch absent, id still holds R.id.btnNext, and the message gives its name in Resources'
    // package:type/entry form, ending in id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
