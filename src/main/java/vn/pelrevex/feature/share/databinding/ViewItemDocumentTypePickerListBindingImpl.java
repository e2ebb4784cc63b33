/*
 * Implements the document-type picker row binding by tracking which bound variables changed in a
 * dirty-flag bit set. Setting the click or long-click listener stores it, sets its bit, notifies
 * property observers and requests a rebind; invalidateAll replaces the bits with the full-rebind
 * bit. When executeBindings runs it takes and clears the flags under the object lock, then applies
 * only the listeners whose bit or the full-rebind bit is set to the root card. The DocumentType
 * variable is stored but never written to a view, and the icon, name and button are located
 * without receiving bound values.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.document.DocumentType;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class ViewItemDocumentTypePickerListBindingImpl extends ViewItemDocumentTypePickerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, so slots 1
    // to 3 hold icon, name and button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemIcon, 1);
    sViewsWithIds.put(R.id.itemName, 2);
    sViewsWithIds.put(R.id.btnShowMore, 3);
  }

  public ViewItemDocumentTypePickerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are the root plus the three IDs above; mapBindings walks the root's views and
    // fills the array before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewItemDocumentTypePickerListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[3]
      , (MaterialCardView) bindings[0]
      , (ImageView) bindings[1]
      , (MaterialTextView) bindings[2]
      );
    // Clears the layout tag left on the root card so it is not taken for an unbound view later.
    this.contentView.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Starts with the full-rebind bit set, so the first executeBindings applies both listeners
    // even if neither setter was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits: bit 3 is in both masks checked by executeBindings, so no
        // listener update is lost, e.g. 0x1 becomes 0x8 and both listeners are reapplied.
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
      setViewModel((DocumentType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0 marks the click listener dirty; executeBindings tests it through mask 0x9 (bits 0
      // and 3).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    // Schedules executeBindings rather than touching the view now, so several setter calls can be
    // applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
    this.mLongClickListener = LongClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.longClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DocumentType ViewModel) {
    // Only stores the reference; no bit is set and no rebind is requested, since no view takes a
    // value from the DocumentType.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed together under the lock so a setter running concurrently marks
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    View.OnLongClickListener longClickListener = mLongClickListener;
    // 0x9 selects bit 0 or the full-rebind bit; after only setClickListener the flags are 0x1, so
    // this branch runs and the long-click branch (0x1 & 0xa = 0) is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      this.contentView.setOnClickListener(clickListener);
    }
    // 0xa selects bit 1 or bit 3; a null listener is still applied, which clears long-click
    // handling on the card.
    if ((dirtyFlags & 0xaL) != 0) {
      this.contentView.setOnLongClickListener(longClickListener);
    }
  }

  // Bit 0: clickListener, bit 1: longClickListener, bit 3: full rebind.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
