/*
 * Implements the photo detail row binding, mapping the root ConstraintLayout, the card and the
 * image into a bindings array at construction. All three setters only store their argument; none
 * sets a dirty bit, notifies observers or requests a rebind. executeBindings only clears the
 * flags, so no bound variable is ever applied to a view by this class, and the dirty flags serve
 * only to report pending work from hasPendingBindings.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.domain.models.photo.Photo;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class ViewItemPhotoDetailListBindingImpl extends ViewItemPhotoDetailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is reserved for the root, so the card goes to slot 1 and the
    // image to slot 2.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.photoImage, 2);
  }
  @NonNull
  private final ConstraintLayout boundRoot;

  public ViewItemPhotoDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root plus the two IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewItemPhotoDetailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable objects are watched, matching onFieldChange returning
    // false.
    super(bindingComponent, root, 0
      , (MaterialCardView) bindings[1]
      , (ImageView) bindings[2]
      );
    // The root is kept as its own field because the base constructor takes only the card and the
    // image.
    this.boundRoot = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root so it is not mistaken for an unbound view later.
    this.boundRoot.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Leaves bit 3 set, so hasPendingBindings reports true until the first executeBindings clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.longClickListener == variableId) {
      setLongClickListener((View.OnLongClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((Photo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores only; with no dirty bit or rebind, a later executeBindings does nothing with this
    // value.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
    this.mLongClickListener = LongClickListener;
  }

  @Override
  public void setViewModel(@Nullable Photo ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags under the lock is the whole pass; afterwards hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
