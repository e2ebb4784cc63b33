/*
 * Declares the view handles and the single isLoading variable for the advanced device playback
 * layout, together with static factories that inflate that layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout fragment_device_playback_advanced, and the library returns the concrete subclass for that
 * layout. The subclass receives the views positionally through the protected constructor and
 * implements setIsLoading. The view fields are final and assigned once in that constructor, so
 * callers can read them directly after inflation.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicePlaybackAdvancedBinding extends ViewDataBinding {

    /**
     * Holds the last value stored by the subclass's setIsLoading and stays false until then;
     * getIsLoading and the subclass's binding pass both read it.
     */
    @Bindable
    protected boolean mIsLoading;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final vn.pelrevex.feature.share.bottomSheet.persistent.DevicePlaybackAdvancedBottomSheetView bottomSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFitBound;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;
    @NonNull
    public final vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePickerView;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider dividerDateTimeView;
    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView map;
    @NonNull
    public final vn.pelrevex.common.views.map.MapControlLayerView mapLayerView;
    @NonNull
    public final vn.pelrevex.common.views.map.MapControlZoomView mapZoomView;
    @NonNull
    public final vn.pelrevex.common.views.replay.MapControlPlaybackView playbackControlView;
    @NonNull
    public final vn.pelrevex.common.views.replay.ReplayControlView replayControlView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Parameters are positional and two pairs share a type (bottomView and contextView are both
     * ConstraintLayout), so passing views in the wrong order still compiles but wires the wrong
     * view to a field. _localFieldCount is forwarded to ViewDataBinding as the number of observed
     * fields.
     */
    protected FragmentDevicePlaybackAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , vn.pelrevex.feature.share.bottomSheet.persistent.DevicePlaybackAdvancedBottomSheetView bottomSheet
            , androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetContainer
            , androidx.constraintlayout.widget.ConstraintLayout bottomView
            , com.google.android.material.button.MaterialButton btnFitBound
            , androidx.constraintlayout.widget.ConstraintLayout contextView
            , vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePickerView
            , com.google.android.material.divider.MaterialDivider dividerDateTimeView
            , vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator
            , androidx.fragment.app.FragmentContainerView map
            , vn.pelrevex.common.views.map.MapControlLayerView mapLayerView
            , vn.pelrevex.common.views.map.MapControlZoomView mapZoomView
            , vn.pelrevex.common.views.replay.MapControlPlaybackView playbackControlView
            , vn.pelrevex.common.views.replay.ReplayControlView replayControlView
            , com.google.android.material.appbar.MaterialToolbar topAppBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContainer = bottomSheetContainer;
        this.bottomView = bottomView;
        this.btnFitBound = btnFitBound;
        this.contextView = contextView;
        this.dateTimePickerView = dateTimePickerView;
        this.dividerDateTimeView = dividerDateTimeView;
        this.loadingIndicator = loadingIndicator;
        this.map = map;
        this.mapLayerView = mapLayerView;
        this.mapZoomView = mapZoomView;
        this.playbackControlView = playbackControlView;
        this.replayControlView = replayControlView;
        this.topAppBar = topAppBar;
    }

    /**
     * In the implementation shown, the value is stored into mIsLoading, dirty bit 0x1 is set and a
     * rebind is scheduled; the view changes only on the next binding pass.
     */
    public abstract void setIsLoading(boolean IsLoading);

    /**
     * Returns the stored value, not the indicator's current visibility, which can lag until
     * pending bindings run.
     */
    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    /**
     * Uses the library's default binding component; when attachToParent is false, the parent is
     * used only for the root's layout params and the root is not added to it.
     */
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the component explicitly and passes it on unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this abstract type.
        return ViewDataBinding.<FragmentDevicePlaybackAdvancedBinding>inflateInternal(inflater, vn.pelrevex.feature.device.R.layout.fragment_device_playback_advanced, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and never attaches, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDevicePlaybackAdvancedBinding>inflateInternal(inflater, vn.pelrevex.feature.device.R.layout.fragment_device_playback_advanced, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_device_playback_advanced, using the default
     * component.
     */
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's id, so the result is cast to this type for
        // the caller.
        return (FragmentDevicePlaybackAdvancedBinding) ViewDataBinding.bind(component, view, vn.pelrevex.feature.device.R.layout.fragment_device_playback_advanced);
    }
}
