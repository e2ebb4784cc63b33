/*
 * Binds the device notification list screen's layout to two boolean variables, hasItems and
 * isLoading, and turns them into visibility calls on the list, its empty-state view and the
 * loading indicator. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views whose bits were set. The constructor resolves the inflated view tree into an eight-slot
 * array, hands the views to the superclass and marks everything dirty, so the first pass applies
 * both variables.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceNotificationListBindingImpl extends FragmentDeviceNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids map to slots 4–7 of the bindings array; slots 0–3 (root, list, empty view,
        // loading indicator) have no entry here and are located by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    /**
     * Bit 0x1 means hasItems changed, 0x2 means isLoading changed, and 0x4 requests a full rebind;
     * the initial -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the four tag-located views plus the four id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    //initView
    private FragmentDeviceNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7],
                (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        );
        // Tags are cleared once the views have been resolved into the bindings array, so the
        // layout's lookup tags do not stay on the views.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);
        // Without this the first executeBindings would see no relevant bits and leave every view
        // at its layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast unboxes, so a null variable throws NullPointerException; any other id returns
        // false without touching state.
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        } else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Reading and clearing under the same lock the setters use means a setter that runs during
        // this pass sets its bit after the snapshot and is picked up by the next pass rather than
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;

        boolean hasItemsExpr = !hasItems;
        boolean isLoadingExpr = !isLoading;

        // 0x5 is the hasItems bit or the full-rebind bit. Example: after only setIsLoading,
        // dirtyFlags is 0x2, 0x2 & 0x5 = 0, so the list and empty view are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // The list and the empty view always receive opposite values: hasItems true passes
            // false for the list and true for the empty view.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsExpr);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }

        // 0x6 is the isLoading bit or the full-rebind bit; the indicator receives the negation,
        // e.g. isLoading true passes false.
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingExpr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes a local field count of zero),
        // so there is never a field change to react to.
        return false;
    }
}
