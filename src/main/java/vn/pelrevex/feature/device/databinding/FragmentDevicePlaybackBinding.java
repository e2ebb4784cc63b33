/*
 * Declares the view handles and the isLoading variable for the device playback layout, which adds
 * an address row, a playback summary and a map divider, and has no bottom sheet. Static factories
 * inflate fragment_device_playback or bind a view already inflated from it. Each goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass.
 * That subclass passes sixteen views into the protected constructor in a fixed order and
 * implements setIsLoading. The public view fields are final, so their references cannot change
 * after construction.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicePlaybackBinding extends ViewDataBinding {

    /**
     * Holds the value last given to setIsLoading by the subclass; false by default. The subclass's
     * binding pass reads it to decide the indicator's state.
     */
    @Bindable
    protected boolean mIsLoading;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addressContainer;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFitBound;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;
    @NonNull
    public final vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePickerView;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider dividerDateTimeView;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider dividerMapView;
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
    public final vn.pelrevex.common.views.replay.PlaybackSummaryView summaryView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    @NonNull
    public final android.widget.TextView tvAddress;

    /**
     * Views are passed by position, and several share a type: addressContainer and contextView are
     * both ConstraintLayout, and dividerDateTimeView and dividerMapView are both MaterialDivider.
     * Swapping either pair compiles without error but assigns the wrong view. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observed fields.
     */
    protected FragmentDevicePlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout addressContainer
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.google.android.material.button.MaterialButton btnFitBound
            , androidx.constraintlayout.widget.ConstraintLayout contextView
            , vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePickerView
            , com.google.android.material.divider.MaterialDivider dividerDateTimeView
            , com.google.android.material.divider.MaterialDivider dividerMapView
            , vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator
            , androidx.fragment.app.FragmentContainerView map
            , vn.pelrevex.common.views.map.MapControlLayerView mapLayerView
            , vn.pelrevex.common.views.map.MapControlZoomView mapZoomView
            , vn.pelrevex.common.views.replay.MapControlPlaybackView playbackControlView
            , vn.pelrevex.common.views.replay.ReplayControlView replayControlView
            , vn.pelrevex.common.views.replay.PlaybackSummaryView summaryView
            , com.google.android.material.appbar.MaterialToolbar topAppBar
            , android.widget.TextView tvAddress
    ) {
        // The superclass is set up with the root before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainer = addressContainer;
        this.appBarLayout = appBarLayout;
        this.btnFitBound = btnFitBound;
        this.contextView = contextView;
        this.dateTimePickerView = dateTimePickerView;
        this.dividerDateTimeView = dividerDateTimeView;
        this.dividerMapView = dividerMapView;
        this.loadingIndicator = loadingIndicator;
        this.map = map;
        this.mapLayerView = mapLayerView;
        this.mapZoomView = mapZoomView;
        this.playbackControlView = playbackControlView;
        this.replayControlView = replayControlView;
        this.summaryView = summaryView;
        this.topAppBar = topAppBar;
        this.tvAddress = tvAddress;
    }

    /**
     * The implementation shown stores the flag, sets dirty bit 0x1 and schedules a rebind rather
     * than changing the indicator immediately.
     */
    public abstract void setIsLoading(boolean IsLoading);

    /**
     * Reflects the stored variable only; the indicator may not have caught up until pending
     * bindings execute.
     */
    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    /**
     * Delegates with the default component; the parent supplies layout params, and the root is
     * added to the parent only if attachToParent is true.
     */
    @NonNull
    public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that accepts an explicit component and forwards it as is.
     */
    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_device_playback and returns its binding typed as this abstract class.
        return ViewDataBinding.<FragmentDevicePlaybackBinding>inflateInternal(inflater, vn.pelrevex.feature.device.R.layout.fragment_device_playback, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching, so the root receives no parent layout
     * params.
     */
    @NonNull
    public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component counterpart of the single-argument inflate; parent is null and attach is
     * false.
     */
    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDevicePlaybackBinding>inflateInternal(inflater, vn.pelrevex.feature.device.R.layout.fragment_device_playback, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_device_playback, using the
     * default component.
     */
    @NonNull
    public static FragmentDevicePlaybackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDevicePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to produce; the cast narrows the result to
        // this type.
        return (FragmentDevicePlaybackBinding) ViewDataBinding.bind(component, view, vn.pelrevex.feature.device.R.layout.fragment_device_playback);
    }
}
