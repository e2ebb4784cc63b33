/*
 * onViewCreated prepares the sheet and requests the map; the marker is drawn only after onMapReady
 * stores the map, the one place mMap is set. The change comes only through the constructor, so a
 * sheet rebuilt with the no-argument constructor has none. The binding's loading flag starts true,
 * is cleared when the map is ready, and follows the view model's showLoading while the view is
 * started.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange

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
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.views.infowindow.FuelChangeInfoWindowAdapter
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalFuelChangeBinding
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Shows one refuel or drain of the fuel chart on the map: a marker at the place it happened,
 * opened on its info window (volumes and times), under the device's name.
 */
@AndroidEntryPoint
class FuelChangeModalBottomSheetFragment(
    fuelChange: FuelChange? = null
) : Hilt_FuelChangeModalBottomSheetFragment(), OnMapReadyCallback, BaseMapHandler by BaseMapHandlerImpl() {

    private val fuelChange: FuelChange? = fuelChange

    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var binding: BottomSheetModalFuelChangeBinding
    /**
     * As a lateinit, reading it before onMapReady throws UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap

    private val viewModel: FuelChangeViewModel by OverridableLazy(viewModels<FuelChangeViewModel>())

    /**
     * Kept so that each draw removes the previous marker first.
     */
    private var marker: Marker? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetModalFuelChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hasItems = true
        binding.isLoading = true
        (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
        // BottomSheetBehavior.from throws if the parent view's layout params carry no
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Takes the screen height in pixels from the system display metrics; for example, a
        // reported 2340 makes the sheet at least 2340 px tall.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.btnClose.setOnClickListener { dismiss() }
        // Empty when there is no change or the change has no device.
        binding.headerTitle.text = fuelChange?.device?.name ?: ""
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collects only while the view is at least STARTED and restarts after each stop;
                // it is tied to the view lifecycle so it ends with the view.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }
    }

    override fun onMapReady(p0: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = p0
        binding.isLoading = false
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        // Set before drawMarker calls showInfoWindow, so the window opened there uses this
        // adapter.
        mMap.setInfoWindowAdapter(FuelChangeInfoWindowAdapter())
        drawMarker()
    }

    private fun drawMarker() {
        // A change without a position, or no change in a sheet the system recreated, has no marker.
        val options = MapUtility.createFuelChangeMarker(requireContext(), fuelChange ?: return) ?: return
        marker?.remove()
        marker = mMap.addMarker(options)
        marker?.tag = fuelChange
        marker?.let {
            // forceMarkerCenter comes from the BaseMapHandlerImpl delegate.
            forceMarkerCenter(it, mMap)
            it.showInfoWindow()
        }
    }
}
