/*
 * Edits a landmark's name, description and icon type in a bottom sheet and reports results through
 * ClickListener. The host hands over the landmark with updateLandmark before the view is created.
 * onViewCreated then wires the adapter and buttons, loads the icon catalogue and fills the fields.
 * Icon clicks and Save both change the passed landmark object in place before notifying the
 * listener.
 */
package vn.pelrevex.feature.account.bottomSheet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.BottomSheetDialogLandmarkDetailBinding
import vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.view.LandmarkIconListAdaper

class LandmarkDetailBottomSheetDialog : BottomSheetDialogFragment(), ItemClickListener<LandmarkIcon> {

    lateinit var binding: BottomSheetDialogLandmarkDetailBinding
    private var mClickListener: ClickListener? = null
    private var adapter = LandmarkIconListAdaper()
    private var iconList = listOf<LandmarkIcon>()
    private var selectedIcon: LandmarkIcon? = null
    private var landmark: Landmark? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogLandmarkDetailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        setupListAdapter()
        // Loaded after the adapter is attached and before updateUI, since updateIconList maps over
        // this list; an empty list would leave nothing to mark.
        iconList = LandmarkIconHelper.getIconList()
        updateUI()
    }

    private fun updateUI() {
        LogHelper.logDebug(javaClass, "updateUI for landmark $landmark")
        binding.apply {
            // A null landmark shows empty fields.
            name.setText(landmark?.name ?: "")
            desc.setText(landmark?.description ?: "")
            updateIconList(LandmarkIconHelper.getIconById(landmark?.poiType))
        }
    }

    private fun setupListAdapter() {
        binding.apply {
            // Inside binding.apply, iconList resolves to the binding's view, not the fragment's
            // icon list field.
            iconList.adapter = adapter
            iconList.setHasFixedSize(true)

            adapter.setListener(this@LandmarkDetailBottomSheetDialog)

            btnSave.setOnClickListener {
                // Writes into the landmark object shared with the host; with no landmark these are
                // skipped and the listener receives null.
                landmark?.name = name.text.toString()
                landmark?.description = desc.text.toString()

                mClickListener?.didSaveButtonClicked(landmark)
            }

            btnCancel.setOnClickListener {
                mClickListener?.didCancelButtonClicked()
            }
        }
    }

    override fun onItemClicked(item: LandmarkIcon) {
        updateIconList(item)
        landmark?.apply {
            poiType = item.id
            typeName = item.name
            // uppercase() uses the invariant locale, so an icon named Cafe gives CAFE on every
            // device.
            poiTypeName = item.name.uppercase()
        }
        mClickListener?.didChangedType(landmark)
    }

    override fun onLongItemClicked(item: LandmarkIcon) {
    }

    /**
     * Only stored; the fields are filled from it in onViewCreated, so calling this after the view
     * exists does not refresh them.
     */
    fun updateLandmark(item: Landmark?) {
        landmark = item
    }

    // Marks only the given icon as selected and refreshes the list
    private fun updateIconList(icon: LandmarkIcon) {
        LogHelper.logDebug(javaClass, "updateIconList for icon $icon")
        // Rebuilds every icon as a new object with the selected flag set only where the id
        // matches: for ids 1, 2, 3 and a click on 2 the flags become false, true, false.
        iconList = iconList.map { model ->
            if (model.id == icon.id) {
                LandmarkIcon(model.id, model.name, model.resourceId, model.colorResourceId, true)
            } else {
                LandmarkIcon(
                    model.id,
                    model.name,
                    model.resourceId,
                    model.colorResourceId,
                    false
                )
            }
        }

        adapter.submitList(iconList)
        selectedIcon = icon
    }

    fun setClickListener(listener: ClickListener) {
        mClickListener = listener
    }

    private fun initDialog() {

    }

    interface ClickListener {
        fun didSaveButtonClicked(item: Landmark?)
        fun didCancelButtonClicked()
        fun didChangedType(item: Landmark?)
    }

    companion object {
        fun newInstance(): LandmarkDetailBottomSheetDialog {
            return LandmarkDetailBottomSheetDialog()
        }
    }
}
