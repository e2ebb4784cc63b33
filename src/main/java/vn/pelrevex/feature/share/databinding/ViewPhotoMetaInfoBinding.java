/*
 * Wraps the view_photo_meta_info layout in a view binding that holds the root and seven named
 * child views. inflate adds the layout into a required parent and then calls bind on that parent,
 * so the parent itself becomes the binding's root. bind looks up each child by id in a fixed order
 * and either builds the binding with all seven views or throws a NullPointerException naming the
 * first id it could not find. Once built, the binding holds no state beyond these final
 * references.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.ItemInfoView;

public final class ViewPhotoMetaInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final ItemInfoView channelName;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ItemInfoView dateTime;

  @NonNull
  public final MaterialCardView speedCardView;

  @NonNull
  public final MaterialTextView speedUnitText;

  @NonNull
  public final MaterialTextView speedValueText;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ViewPhotoMetaInfoBinding(@NonNull View rootView, @NonNull LinearLayout basicInfoLayout,
      @NonNull ItemInfoView channelName, @NonNull MaterialCardView contentView,
      @NonNull ItemInfoView dateTime, @NonNull MaterialCardView speedCardView,
      @NonNull MaterialTextView speedUnitText, @NonNull MaterialTextView speedValueText) {
    this.rootView = rootView;
    this.basicInfoLayout = basicInfoLayout;
    this.channelName = channelName;
    this.contentView = contentView;
    this.dateTime = dateTime;
    this.speedCardView = speedCardView;
    this.speedUnitText = speedUnitText;
    this.speedValueText = speedValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this is the parent passed in, not a view from the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ViewPhotoMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the root handed to bind, so a null parent cannot be
    // accepted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent because the root is
    // non-null.
    inflater.inflate(R.layout.view_photo_meta_info, parent);
    // Binding on parent works because the inflated children now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewPhotoMetaInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported.
    int id;
    // Each break leaves this labeled block with id still set to the view that was missing, so only
    // the first failure is reported: if both basicInfoLayout and channelName are absent, the error
    // names basicInfoLayout.
    missingId: {
      id = R.id.basicInfoLayout;
      LinearLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.channelName;
      ItemInfoView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateTime;
      ItemInfoView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.speedCardView;
      MaterialCardView speedCardView = ViewBindings.findChildViewById(rootView, id);
      if (speedCardView == null) {
        break missingId;
      }

      id = R.id.speedUnitText;
      MaterialTextView speedUnitText = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitText == null) {
        break missingId;
      }

      id = R.id.speedValueText;
      MaterialTextView speedValueText = ViewBindings.findChildViewById(rootView, id);
      if (speedValueText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ViewPhotoMetaInfoBinding(rootView, basicInfoLayout, channelName, contentView,
          dateTime, speedCardView, speedUnitText, speedValueText);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
