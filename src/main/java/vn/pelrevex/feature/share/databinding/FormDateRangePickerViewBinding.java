/*
 * Gives typed access to the views of the date-range picker layout. inflate adds the layout's views
 * to a parent supplied by the caller and then binds that parent. bind can also wrap a view
 * hierarchy that was built elsewhere. bind finds six child views by ID and passes them to the
 * private constructor, so a binding either holds all six views or is never created.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;

public final class FormDateRangePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEndDate;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnStartDate;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final LinearLayout dateRangeLayout;

  @NonNull
  public final ConstraintLayout dateRangeRow;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private FormDateRangePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnEndDate,
      @NonNull MaterialButton btnSearch, @NonNull MaterialButton btnStartDate,
      @NonNull MaterialCardView contentView, @NonNull LinearLayout dateRangeLayout,
      @NonNull ConstraintLayout dateRangeRow) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.contentView = contentView;
    this.dateRangeLayout = dateRangeLayout;
    this.dateRangeRow = dateRangeRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was made by inflate, this is the parent that was passed in, not a new child
    // view.
    return rootView;
  }

  @NonNull
  public static FormDateRangePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before the inflater uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the new views to parent, so bind is then given
    // parent itself.
    inflater.inflate(R.layout.form_date_range_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormDateRangePickerViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnEndDate;
      // findChildViewById searches only the children of rootView and their subtrees, so a root
      // that is not a ViewGroup fails at this first lookup. A match of the wrong class throws
      // ClassCastException on assignment.
      MaterialButton btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      MaterialButton btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateRangeLayout;
      LinearLayout dateRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLayout == null) {
        break missingId;
      }

      id = R.id.dateRangeRow;
      ConstraintLayout dateRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeRow == null) {
        break missingId;
      }

      return new FormDateRangePickerViewBinding(rootView, btnEndDate, btnSearch, btnStartDate,
          contentView, dateRangeLayout, dateRangeRow);
    }
    // Reached only on the first missing view. For example, if btnSearch is absent, id still holds
    // R.id.btnSearch, and the message ends with its full name in package:id/btnSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
