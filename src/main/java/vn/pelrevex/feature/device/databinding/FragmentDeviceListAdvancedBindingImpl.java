/*
 * Implements the device list binding by tracking changed flags in a bit mask and updating only the
 * views that depend on them. Setters store a flag, set its bit and request a rebind.
 * executeBindings takes and clears the mask under the object lock, then calls bindIsGone for the
 * empty view, item list, loading indicator and search card. Bit 0x1 is isSearching, 0x2 is
 * hasItems, 0x4 is isLoading and 0x8 means everything.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceListAdvancedBindingImpl extends FragmentDeviceListAdvancedBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 5 to 13 are views found by ID; slots 0 to 4 hold the root and the four views that
		// have binding expressions.
		sViewsWithIds.put(R.id.appBarLayout, 5);
		sViewsWithIds.put(R.id.topAppBar, 6);
		sViewsWithIds.put(R.id.contextView, 7);
		sViewsWithIds.put(R.id.headerView, 8);
		sViewsWithIds.put(R.id.filterList, 9);
		sViewsWithIds.put(R.id.chipGroupx, 10);
		sViewsWithIds.put(R.id.etSearchTextLayout, 11);
		sViewsWithIds.put(R.id.etSearchText, 12);
		sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
	 * the mask; the constructor's invalidateAll narrows it to 0x8.
	 */
	private long mDirtyFlags = -1L;

	public FragmentDeviceListAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Asks mapBindings for a 14-entry array, one entry per slot from 0 to 13.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private FragmentDeviceListAdvancedBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Casts each slot to its view type in the base constructor's order; for example, slot 2 is
		// itemList and slot 9 is filterList.
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[5]
			, (com.google.android.material.chip.ChipGroup) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3]
			, (com.google.android.material.textfield.TextInputEditText) bindings[12]
			, (com.google.android.material.textfield.TextInputLayout) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[9]
			, (android.widget.LinearLayout) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
			, (com.google.android.material.card.MaterialCardView) bindings[1]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
			, (com.google.android.material.appbar.MaterialToolbar) bindings[6]
			);
		this.emptyView.setTag(null);
		this.itemList.setTag(null);
		this.loadingIndicator.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.searchView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 lies inside the 0x9, 0xa and 0xc masks, so a full pass updates all four
				// views.
				mDirtyFlags = 0x8L;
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
		// Dispatches by variable id and returns false for any id this layout does not declare. A
		// null value throws NullPointerException when cast to boolean.
		if (BR.isSearching == variableId) {
			setIsSearching((boolean) variable);
		}
		else if (BR.hasItems == variableId) {
			setHasItems((boolean) variable);
		}
		else if (BR.isLoading == variableId) {
			setIsLoading((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsSearching(boolean IsSearching) {
		this.mIsSearching = IsSearching;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.isSearching);
		super.requestRebind();
	}
	public void setHasItems(boolean HasItems) {
		this.mHasItems = HasItems;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.hasItems);
		super.requestRebind();
	}
	public void setIsLoading(boolean IsLoading) {
		this.mIsLoading = IsLoading;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.isLoading);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and zeroes the mask in one locked step, so a setter called during the pass sets a
		// fresh bit and causes another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean mIsSearching = this.mIsSearching;
		boolean isSearchingIsSearchingBoolean = false;
		boolean mHasItems = this.mHasItems;
		boolean hasItemsHasItemsBoolean = false;
		boolean mIsLoading = this.mIsLoading;
		boolean androidXDatabindingViewDataBindingSafeUnboxIsLoading = false;

		// Each mask pairs one flag's bit with the all bit: 0x9 is isSearching, 0xa is hasItems and
		// 0xc is isLoading.
		if ((dirtyFlags & 0x9L) != 0) {
			// read !isSearching
			isSearchingIsSearchingBoolean = !mIsSearching;
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// read !hasItems
			hasItemsHasItemsBoolean = !mHasItems;
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// read !isLoading
			androidXDatabindingViewDataBindingSafeUnboxIsLoading = !mIsLoading;
		}
		if ((dirtyFlags & 0xaL) != 0) {

			// The empty view gets hasItems directly and the item list gets its negation, so the
			// two always receive opposite values; for example, hasItems true passes true to the
			// empty view and false to the item list.
			BindingAdaptersKt.bindIsGone(this.emptyView, mHasItems);
			BindingAdaptersKt.bindIsGone(this.itemList, hasItemsHasItemsBoolean);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// isLoading true passes false here, and isLoading false passes true.
			BindingAdaptersKt.bindIsGone(this.loadingIndicator, androidXDatabindingViewDataBindingSafeUnboxIsLoading);
		}
		if ((dirtyFlags & 0x9L) != 0) {

			// isSearching true passes false for the search card.
			BindingAdaptersKt.bindIsGone(this.searchView, isSearchingIsSearchingBoolean);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
