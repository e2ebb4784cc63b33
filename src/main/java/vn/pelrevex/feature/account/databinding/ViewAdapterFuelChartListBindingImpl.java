/*
 * Stores a FuelChartSensor and tracks dirty state for one chart item, but writes nothing to its
 * views. setViewModel stores the value, sets bit 0, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and then returns, so its only
 * effect is that hasPendingBindings turns false. The views are reached through the inherited
 * fields.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Concrete binding of view_adapter_fuel_chart_list. viewModel only stored for the code that reads
 * it back.
 */
public class ViewAdapterFuelChartListBindingImpl extends ViewAdapterFuelChartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root, is found through its layout tag; the map gives the slots of the rest.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the bindings indices cast in the private constructor.
        sViewsWithIds.put(R.id.fuelChart, 1);
        sViewsWithIds.put(R.id.fuelSummary, 2);
        sViewsWithIds.put(R.id.llFuelChangeContainer, 3);
        sViewsWithIds.put(R.id.rvFuelChanges, 4);
        sViewsWithIds.put(R.id.tvSensorName, 5);
        sViewsWithIds.put(R.id.tvSensorUnit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAdapterFuelChartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAdapterFuelChartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: only the setters mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (vn.pelrevex.feature.account.views.FuelChartSummaryView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Held here because the superclass constructor takes no field for the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 1, replacing the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A plain cast, so null passes through and another type throws ClassCastException.
            setViewModel((vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during the pass set a fresh
        // bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
