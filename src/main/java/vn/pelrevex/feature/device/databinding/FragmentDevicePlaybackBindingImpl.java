/*
 * Concrete binding for the device playback layout. It resolves seventeen views into an array,
 * passes the sixteen non-root ones to the superclass and holds the root itself. Only the loading
 * indicator is driven, from isLoading. setIsLoading sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings clears the bits under the object lock and, when either was set, calls
 * bindIsGone on the indicator with the negated flag. With no observed fields, the setter and
 * setVariable are the only routes for a change.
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

public class FragmentDevicePlaybackBindingImpl extends FragmentDevicePlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 2–16; slot 0 (root) and slot 1 (loading indicator) have no entry and
        // are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.mapLayerView, 6);
        sViewsWithIds.put(R.id.btnFitBound, 7);
        sViewsWithIds.put(R.id.playbackControlView, 8);
        sViewsWithIds.put(R.id.mapZoomView, 9);
        sViewsWithIds.put(R.id.addressContainer, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.dividerMapView, 12);
        sViewsWithIds.put(R.id.summaryView, 13);
        sViewsWithIds.put(R.id.replayControlView, 14);
        sViewsWithIds.put(R.id.dividerDateTimeView, 15);
        sViewsWithIds.put(R.id.dateTimePickerView, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 tracks isLoading and 0x2 a full rebind; the initial -1 marks everything dirty until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDevicePlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: two tag-located views plus fifteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    //initView
    private FragmentDevicePlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[16],
                (com.google.android.material.divider.MaterialDivider) bindings[15],
                (com.google.android.material.divider.MaterialDivider) bindings[12],
                (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1],
                (androidx.fragment.app.FragmentContainerView) bindings[5],
                (vn.pelrevex.common.views.map.MapControlLayerView) bindings[6],
                (vn.pelrevex.common.views.map.MapControlZoomView) bindings[9],
                (vn.pelrevex.common.views.replay.MapControlPlaybackView) bindings[8],
                (vn.pelrevex.common.views.replay.ReplayControlView) bindings[14],
                (vn.pelrevex.common.views.replay.PlaybackSummaryView) bindings[13],
                (com.google.android.material.appbar.MaterialToolbar) bindings[3],
                (android.widget.TextView) bindings[11]
        );
        // The lookup tag is cleared only on views found by tag; id-bearing views are left alone.
        this.loadingIndicator.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Ensures the first binding pass applies isLoading to the indicator even though no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending 0x1 bit is discarded, but the 0x3 mask in
            // executeBindings still fires on 0x2.
            mDirtyFlags = 0x2L;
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
        // The cast unboxes, so a null variable throws NullPointerException; unrecognised ids
        // return false.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // A setter running after the snapshot sets its bit again, so its change is applied by the
        // next pass instead of disappearing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isLoading = mIsLoading;

        boolean isLoadingExpr = !isLoading;

        // Example: setIsLoading(true) leaves 0x1, and 0x1 & 0x3 = 1, so the indicator is passed
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingExpr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is zero, so no observed field can change and false is always returned.
        return false;
    }
}
