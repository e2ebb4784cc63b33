/*
 * Lets the user create or edit a single landmark on a Google map, where the saved position is the
 * camera center when the camera stops moving. Navigation args decide the mode: a non-empty
 * landmark id means edit, and once the map is ready the detail is loaded through the view model;
 * otherwise the camera goes to the device location. Each camera idle event copies the new center
 * into the current landmark and asks the view model for that point's address. Saving opens a form
 * dialog, and its result redraws the map and goes to the view model as either a create or an
 * update. The map-dependent observers start only from onMapReady.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.bottomSheet.dialog.LandmarkDetailBottomSheetDialog
import vn.pelrevex.feature.account.databinding.FragmentLandmarkDetailBinding
import vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.view.LandmarkDialogFormView

@AndroidEntryPoint
class
/**
 * Also serves as the form dialog's click listener, so landmark type changes made in the form
 * arrive through didChangedLandmarkType.
 */
LandmarkDetailFragment : Hilt_LandmarkDetailFragment<FragmentLandmarkDetailBinding>(),
    LandmarkDialogFormView.ClickListener {

    private val args: LandmarkDetailFragmentArgs by navArgs()
    private val viewModel: LandmarkDetailViewModel by viewModels()

    // An empty id means create mode. onViewCreated copies the navigation argument here and sets
    // isEdit when it is not empty, e.g. "" leaves isEdit false and "17" sets it true.
    private var landmarkId = ""
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    // Stays null until it is loaded, built by initNewLandmark or replaced by a form result.
    // onCameraIdle mutates its coordinates in place.
    private var currenLandmark: Landmark? = null
    private var profile: UserProfile? = null
    private var isEdit = false

    private var bottomSheetDialog: LandmarkDetailBottomSheetDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandmarkDetailBinding get() {
        return FragmentLandmarkDetailBinding::inflate
    }

    override fun setupView() {
        super.setupView()
        // postValue hides the shared bottom navigation asynchronously, so the change may land
        // after this method returns.
        activitySharedViewModel.isShowBottomNav().postValue(false)

        setupTopAppBarMenu()

        // binding snackbar
        setSnackbarParentView(binding.contextView)

        // binding Alert Dialog
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // binding map
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady. Until then mapIsReady stays false and updateUI
        // returns without drawing.
        mapFragment.getMapAsync(this)


    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { navController()?.popBackStack() }

        binding.mapLayerView.setOnTrafficClickListener{
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.mapZoomView.apply {
            setOnZoomInClickListener {
                handleZoomActions(true, this)
            }

            setOnZoomOutClickListener {
                handleZoomActions(false, this)
            }
        }
    }

    override fun bindViewModel() {
       // Both collections run in the view lifecycle scope and stop with the view.
       viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.observeToasterMessages(viewModel.error, toaster) }
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.observeLoadingState(viewModel.showLoading, this@LandmarkDetailFragment) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        landmarkId = args.landmarkId
        profile = AppState.profile

        if (landmarkId.isNotEmpty()) {
            isEdit = true
        }

        binding.topAppBar.title = args.landmarkName
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Only the save item is handled. Returning true marks the click as consumed, and
                // false leaves it unhandled.
                R.id.action_save -> {
                    showSaveDialog()
                    true
                }

                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun setupMapObservers() {
        // Landmark emissions are handled by MapLandmarkCollector, which receives this fragment.
        // Every collection here is started from onMapReady, after mMap has been assigned.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.landmark.collect(MapLandmarkCollector(this@LandmarkDetailFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { popBackStackBinding(viewLifecycleOwner, viewModel.updateResult, this@LandmarkDetailFragment) }
        viewLifecycleOwner.lifecycleScope.launch { addressBinding(viewLifecycleOwner, viewModel.geocodeAddress, this@LandmarkDetailFragment) }
        viewLifecycleOwner.lifecycleScope.launch { mapLayerCollect(viewModel.mapLayer, this@LandmarkDetailFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeMapTraffic(viewLifecycleOwner, viewModel.mapShowTraffic, this@LandmarkDetailFragment) }

        binding.mapZoomView.apply {
            setOnZoomInClickListener {
                handleZoomActions(true, this)
            }

            setOnZoomOutClickListener {
                handleZoomActions(false, this)
            }
        }
    }

    private fun setBottomSheetNormalVisibility(isVisible: Boolean) {
        val state =
            if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.state = state
    }

    private fun showBottomSheetDialog() {
        LogHelper.logDebug(this::class.java, "saveButtonPressed => show dialog")

        if (!isEdit) {
            currenLandmark = initNewLandmark()
            LogHelper.logDebug(this::class.java, "init newLandmark: $currenLandmark")
        }

        currenLandmark?.let {
            bottomSheetDialog = LandmarkDetailBottomSheetDialog.newInstance()
            bottomSheetDialog?.show(
                childFragmentManager,
                LandmarkDetailBottomSheetDialog::class.java.canonicalName
            )
            bottomSheetDialog?.updateLandmark(it)
        }

    }

    internal fun updateUI(item: Landmark?) {
        LogHelper.logDebug(this::class.java, "updateUI for ${item}, poiType ${item?.poiType}")
        try {
            // Calls that come before onMapReady are ignored because mMap has not been assigned
            // yet.
            if (!mapIsReady) return

            // Clears the map's overlays. The landmark's icon is shown through markerView in the
            // layout, not as a map marker.
            mMap.clear()

            val iconLandmark =
                LandmarkIconHelper.getIconById(item?.poiType)
            binding.markerView.setImageIcon(iconLandmark.resourceId)

            currenLandmark = item
            // When the coordinates are missing, or the utility gives no position for them, the
            // camera goes to the device location instead.
            val loc = MapUtility.getLatLng(item?.latitude, item?.longitude)
            if (loc != null) {
                moveMap(loc)
            } else {
                getDeviceLocation()
            }
        } catch (e: Exception) {
            // Failures are reported to Sentry. Steps that already ran, such as clearing the map or
            // setting the icon, are not undone.
            SentryHelper.capture(e)
        }
    }

    private fun showSaveDialog() {

        // In edit mode the current landmark is used as it is, so the form gets null if the detail
        // has not loaded yet.
        if (!isEdit && currenLandmark == null) {
            currenLandmark = initNewLandmark()
        }

        // The form starts from the current landmark, and its result is read back with getLandmark
        // when Save is pressed.
        val alertDialog = LandmarkDialogFormView(requireContext(), currenLandmark)
        alertDialog.setClickListener(this)

        materialAlertDialogBuilder
            .setView(alertDialog)
            .setPositiveButton(R.string.common_save) { dialog, which ->
                val landmark = alertDialog.getLandmark()
                landmark?.let { newLandmark ->

                    if (newLandmark.name.isNullOrEmpty()) {
                        LogHelper.logDebug(this::class.java, "5. validateName => Empty")
                        displaySnackbarMessage(R.string.geo_landmark_name_empty)
                    } else {
                        handleLandmarkFromFormResult(newLandmark)
                        dialog.dismiss()
                    }
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun handleLandmarkFromFormResult(landmark: Landmark) {
        LogHelper.logDebug(this::class.java, "6. handleLandmarkFromFormResult $landmark")
        currenLandmark = landmark
        // The map is redrawn with the form result before the view model call, so the icon and
        // camera reflect the chosen type and coordinates.
        updateUI(landmark)
        // The choice follows isEdit, which is only set in onViewCreated from the navigation
        // argument.
        if (isEdit) {
            viewModel.updateLandmark(landmark)
        } else {
            viewModel.createLandmark(landmark)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this::class.java, "showLoading $isLoading")
        // This sets the data binding variable, which the layout uses to show or hide its loading
        // state.
        binding.isLoading = isLoading
    }

    private fun initNewLandmark(): Landmark? {
        // A missing profile, a non-numeric id and "0" all become 0, and then no landmark is built.
        // For example, "42" gives accountId 42, while "abc" gives null and is treated as 0.
        val id = viewModel.getCachedProfile()?.id?.toIntOrNull() ?: 0
        if (id == 0) return null
        try {
            val defaultIcon = LandmarkIconHelper.defaultIcon
            // The new landmark starts at the current camera center, with an empty name and address
            // and the default icon's id and name.
            val location = mMap.cameraPosition.target
            return Landmark(
                id = 0,
                name = "",
                poiType = defaultIcon.id,
                color = defaultIcon.name,
                description = defaultIcon.name,
                latitude = location.latitude,
                longitude = location.longitude,
                coordinateSystem = 1,
                address = "",
                accountId = id
            )
        } catch (e: Exception) {
            // Any exception, including one from reading the camera position, is reported and
            // produces null, so callers show no landmark.
            SentryHelper.capture(e)
            return null
        }
    }

    // This turns off rotation, tilt and the my-location button, then makes this fragment the
    // camera idle listener before starting the observers.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true

        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnCameraIdleListener(this)

        setupMapObservers()

        // isEdit has to be set by onViewCreated before this point, because it decides whether the
        // detail is fetched or the device location is used.
        if (isEdit) {
            LogHelper.logDebug(this::class.java, "load detail from API")
            viewModel.getLandmarkDetail(landmarkId = landmarkId)
        } else {
            LogHelper.logDebug(this::class.java, "move map to device's location")
            // The permission request comes before the location lookup, which relies on that
            // permission.
            getLocationPermission()
            getDeviceLocation()
        }
    }

    override fun onCameraIdle() {
        mMap.apply {
            val newAddress = cameraPosition.target
            LogHelper.logDebug(this@LandmarkDetailFragment::class.java, "update new location for current map : $newAddress")
            // Only an existing current landmark gets the new coordinates. With none, the address
            // lookup still runs for the new center.
            currenLandmark?.latitude = newAddress.latitude
            currenLandmark?.longitude = newAddress.longitude
            viewModel.getAddress(newAddress.latitude, newAddress.longitude)
        }
    }

    // A type change picked in the form redraws the icon and camera for that item and also makes it
    // the current landmark. A null item is ignored.
    override fun didChangedLandmarkType(item: Landmark?) {
        if (item != null) {
            updateUI(item)
        }
    }
}
