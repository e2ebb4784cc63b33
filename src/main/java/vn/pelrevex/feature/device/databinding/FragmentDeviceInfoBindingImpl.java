/*
 * Implements the device info binding by recording which inputs changed in a bit mask and applying
 * only the matching view updates when the binding pass runs. Setters store a value, set its bit
 * and request a rebind. executeBindings later takes and clears the mask under the object lock. It
 * then copies the Device's imei, name, number plate and SIM number into four text rows and passes
 * the negated loading flag to bindIsGone for the loading indicator. Bit 0x1 is isLoading, 0x2 is
 * viewModel and 0x4 means everything, so invalidateAll forces both groups of updates.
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

public class FragmentDeviceInfoBindingImpl extends FragmentDeviceInfoBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 6 to 20 of the bindings array are views found by ID; slots 0 to 5 hold the root
		// and the views that have binding expressions.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 6);
		sViewsWithIds.put(R.id.topAppBar, 7);
		sViewsWithIds.put(R.id.contextView, 8);
		sViewsWithIds.put(R.id.scrollView, 9);
		sViewsWithIds.put(R.id.icon, 10);
		sViewsWithIds.put(R.id.deviceTypeName, 11);
		sViewsWithIds.put(R.id.servicePackage, 12);
		sViewsWithIds.put(R.id.activeDate, 13);
		sViewsWithIds.put(R.id.serviceDate, 14);
		sViewsWithIds.put(R.id.ccid, 15);
		sViewsWithIds.put(R.id.firmware, 16);
		sViewsWithIds.put(R.id.powerVolt, 17);
		sViewsWithIds.put(R.id.satellite, 18);
		sViewsWithIds.put(R.id.gsmSignal, 19);
		sViewsWithIds.put(R.id.pinCode, 20);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
	 * the mask; the constructor's invalidateAll narrows it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public FragmentDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Asks mapBindings to fill a 21-entry array, one entry per slot from 0 to 20, from the
		// inflated root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private FragmentDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Casts each slot to its view type in the base constructor's order; for example, slot 13
		// becomes activeDate and slot 1 becomes name. A local field count of 0 means no observable
		// fields are watched.
		super(bindingComponent, root, 0
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[13]
			, (com.google.android.material.appbar.AppBarLayout) bindings[6]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[15]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[11]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[16]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[19]
			, (vn.pelrevex.common.views.form.FormInfoImageView) bindings[10]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[2]
			, (vn.pelrevex.common.views.LoadingIndicatorView) bindings[5]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[1]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[20]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[4]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[17]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[18]
			, (android.widget.ScrollView) bindings[9]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[14]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[12]
			, (vn.pelrevex.common.views.form.FormInfoTextView) bindings[3]
			, (com.google.android.material.appbar.MaterialToolbar) bindings[7]
			);
		// Clears the tags that marked the bound views for lookup, now that each view is held in a
		// field.
		this.imei.setTag(null);
		this.loadingIndicator.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.name.setTag(null);
		this.plate.setTag(null);
		this.simNumber.setTag(null);
		// Links the root view to this binding, then schedules the first full pass so the rows and
		// indicator get their initial state.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 lies inside both the 0x5 and 0x6 masks tested in executeBindings, so a full
				// pass refreshes every view.
				mDirtyFlags = 0x4L;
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
		// Dispatches by variable id; an id this layout does not declare returns false, so the
		// caller knows nothing was set. Casting a null Object to boolean throws
		// NullPointerException.
		if (BR.isLoading == variableId) {
			setIsLoading((boolean) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((vn.pelrevex.domain.models.device.Device) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsLoading(boolean IsLoading) {
		// The field is written before the bit is set and the property is notified, so listeners
		// read the new value while the views keep the old one until the next pass.
		this.mIsLoading = IsLoading;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.isLoading);
		super.requestRebind();
	}
	public void setViewModel(@Nullable vn.pelrevex.domain.models.device.Device ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and zeroes the mask in one locked step, so a setter called during this pass sets a
		// fresh bit and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean mIsLoading = this.mIsLoading;
		boolean androidXDatabindingViewDataBindingSafeUnboxMIsLoading0 = false;
		vn.pelrevex.domain.models.device.Device mViewModel = this.mViewModel;
		java.lang.String viewModelImei = null;
		boolean viewModelImeiBoolean = false;
		java.lang.String viewModelSimno = null;
		java.lang.String viewModelNumberPlate = null;
		java.lang.String viewModelName = null;
		boolean viewModelSimnoBoolean = false;
		boolean viewModelNumberPlateBoolean = false;
		boolean viewModelNameBoolean = false;
		java.lang.String viewModelSimnoViewModelValueText = null;
		java.lang.String viewModelNumberPlateViewModelValueText = null;
		java.lang.String viewModelNameViewModelValueText = null;
		java.lang.String viewModelImeiViewModelValueTextViewModelValueText = null;

		// Runs when isLoading changed or on a full pass; 0x5 combines 0x1 and 0x4.
		if ((dirtyFlags & 0x5L) != 0) {
			// read !isLoading
			androidXDatabindingViewDataBindingSafeUnboxMIsLoading0 = !mIsLoading;
		}
		// Runs when the Device changed or on a full pass; a null Device leaves all four strings
		// null, and each is then replaced by an empty string below.
		if ((dirtyFlags & 0x6L) != 0) {



				if (mViewModel != null) {
					// read viewModel.imei
					viewModelImei = mViewModel.getImei();
					// read viewModel.numberPlate
					viewModelNumberPlate = mViewModel.getNumberPlate();
					// read viewModel.simno
					viewModelSimno = mViewModel.getSimno();
					// read viewModel.name
					viewModelName = mViewModel.getName();
				}


				// read viewModel.imei == null
				viewModelImeiBoolean = (viewModelImei) == (null);
				// read viewModel.numberPlate == null
				viewModelNumberPlateBoolean = (viewModelNumberPlate) == (null);
				// read viewModel.simno == null
				viewModelSimnoBoolean = (viewModelSimno) == (null);
				// read viewModel.name == null
				viewModelNameBoolean = (viewModelName) == (null);
			if ((dirtyFlags & 0x6L) != 0) {
				if(viewModelImeiBoolean) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if(viewModelNumberPlateBoolean) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if(viewModelSimnoBoolean) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if(viewModelNameBoolean) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read viewModel.imei == null ? "" : viewModel.imei
				viewModelImeiViewModelValueTextViewModelValueText = ((viewModelImeiBoolean) ? ("") : (viewModelImei));
				// read viewModel.name == null ? "" : viewModel.name
				viewModelNameViewModelValueText = ((viewModelNameBoolean) ? ("") : (viewModelName));
				// read viewModel.numberPlate == null ? "" : viewModel.numberPlate
				viewModelNumberPlateViewModelValueText = ((viewModelNumberPlateBoolean) ? ("") : (viewModelNumberPlate));
				// read viewModel.simno == null ? "" : viewModel.simno
				viewModelSimnoViewModelValueText = ((viewModelSimnoBoolean) ? ("") : (viewModelSimno));
		}
		// Each row receives an empty string in place of null. For example, a Device whose getSimno
		// returns null shows an empty SIM number row, while the other three rows keep their
		// values.
		if ((dirtyFlags & 0x6L) != 0) {

			this.imei.setValueText(viewModelImeiViewModelValueTextViewModelValueText);
			this.name.setValueText(viewModelNameViewModelValueText);
			this.plate.setValueText(viewModelNumberPlateViewModelValueText);
			this.simNumber.setValueText(viewModelSimnoViewModelValueText);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// bindIsGone receives the negated flag: isLoading true passes false, and isLoading
			// false passes true.
			BindingAdaptersKt.bindIsGone(this.loadingIndicator, androidXDatabindingViewDataBindingSafeUnboxMIsLoading0);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
