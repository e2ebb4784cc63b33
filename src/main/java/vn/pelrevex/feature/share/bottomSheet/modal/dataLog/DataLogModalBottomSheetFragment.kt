/*
 * Shows one data-log point in a bottom sheet, with a map marker, a reverse-geocoded address and
 * the device name as the title. onViewCreated sets up the sheet, requests the map asynchronously,
 * wires the close button, starts collecting the view model's flows and asks the view model for the
 * point's address. Map work waits for onMapReady, which records the map, clears the loading flag
 * and draws the marker. The point and device arrive through the constructor and are kept in
 * fields; when either is null, the matching title, address or marker is left out.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDataLogBinding
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

@AndroidEntryPoint
class DataLogModalBottomSheetFragment(
    point: DataLogPoint? = null,
    detail: DeviceDetail? = null
) : Hilt_DataLogModalBottomSheetFragment(), OnMapReadyCallback, BaseMapHandler by BaseMapHandlerImpl() {

    companion object {
        const val TAG = "DataLogModalBottomSheetFragment"
    }

    private var point: DataLogPoint? = point
    private var device: DeviceDetail? = detail

    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var binding: BottomSheetModalDataLogBinding
    /**
     * Assigned only in onMapReady, so reading it earlier throws; drawMarker checks mapIsReady
     * before touching it.
     */
    lateinit var mMap: GoogleMap

    private val viewModel: DataLogViewModel by OverridableLazy(viewModels<DataLogViewModel>())

    private var marker: Marker? = null
    var mapIsReady: Boolean = false
    private var lastZoomLevel: Float = 0f

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalDataLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Loading stays true until onMapReady sets it false, although the showLoading flow can
        // also overwrite it first.
        binding.hasItems = true
        binding.isLoading = true
        (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment)
            .getMapAsync(this)
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The inflated root sits inside the dialog's sheet container, so the behavior is taken
        // from its parent; this needs the view to be attached, which is why it runs from
        // onViewCreated.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Minimum height equals the full device screen height, so the expanded sheet fills the
        // screen.
        binding.bottomSheetLayout.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels

        // Both callbacks only log; state changes and sliding have no other effect.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        val toastMessageId = viewModel.toastMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toastMessageId.collect { messageId ->
                        ToastHelper.showToastMessageCenter(requireContext(), messageId)
                    }
                }
            }
        }
        // Both this collector and onMapReady write isLoading, so whichever runs last decides what
        // is shown.
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { isLoading ->
                        binding.isLoading = isLoading
                    }
                }
            }
        }
        val geocodeAddress = viewModel.geocodeAddress
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    geocodeAddress.collect { address ->
                        binding.addressView.updateAddressUI(address)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // A null device leaves the title empty rather than showing "null".
        binding.headerTitle.text = device?.name ?: ""
        loadAddress()
    }

    private fun loadAddress() {
        // Without a point or its coordinates, no geocode request is made and the address view
        // receives nothing.
        point?.latLng?.let {
            viewModel.getAddress(it)
        }
    }

    private fun drawMarker() {
        // An early call before the map exists does nothing; onMapReady calls this again through
        // setupMapObservers, so the marker is still drawn once.
        if (!mapIsReady) return

        val context = requireContext()
        val latLng: LatLng = point?.latLng ?: return
        // A missing direction falls back to 0 for the marker icon.
        val direction: Int = point?.direction ?: 0

        // Removing the old marker first keeps at most one marker on the map across repeated calls.
        marker?.remove()

        val markerOptions = MapUtility.createMarkerDataLogPoint(context, latLng, direction)

        marker = mMap.addMarker(markerOptions)
        // The tag carries the point object itself, so code reading the marker back can reach its
        // data.
        marker?.tag = point

        marker?.let {
            forceMarkerCenter(it, mMap)
        }

        keepMarkerOnVisibleRegion(marker, mMap)
    }

    private fun setupMapObservers() {
        drawMarker()
    }

    override fun onMapReady(p0: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = p0
        mapIsReady = true
        binding.isLoading = false
        // Rotation and tilt gestures are turned off, and the my-location button is hidden.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        setupMapObservers()
    }
}
