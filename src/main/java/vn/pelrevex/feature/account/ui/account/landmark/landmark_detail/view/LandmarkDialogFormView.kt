/*
 * Edits a landmark's name, description and icon type inside a dialog layout. The Landmark given at
 * construction is held as currentLandmark and is changed in place. updateUI copies its fields into
 * the inputs. Icon taps from the adapter arrive at onItemClicked, which marks the chosen icon,
 * writes its type fields onto the landmark and tells the ClickListener. getLandmark copies the
 * typed text back before returning the landmark. The name field is checked again after every text
 * change.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewFormDialogLandmarkBinding

class LandmarkDialogFormView(
    context: Context,
    landmark: Landmark? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<LandmarkIcon> {

    var binding: ViewFormDialogLandmarkBinding
    private var mClickListener: ClickListener? = null

    private var selectedIcon: LandmarkIcon? = null
    private var adapter = LandmarkIconListAdaper()
    private var iconList = listOf<LandmarkIcon>()
    private var currentLandmark: Landmark? = null

    init {
        currentLandmark = landmark
        val inflater = LayoutInflater.from(context)
        binding = ViewFormDialogLandmarkBinding.inflate(inflater, this)

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                checkValidName()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The adapter must be attached and iconList loaded before updateUI, because updateIconList
        // maps over iconList; with an empty list it would submit no icons.
        setupListAdapter()
        iconList = LandmarkIconHelper.getIconList()
        updateUI()
    }

    /**
     * Used when no landmark is given; the two-argument form is the one XML inflation calls.
     */
    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    /**
     * Names made only of whitespace count as empty; a null message clears the helper text once the
     * name is filled in.
     */
    private fun checkValidName() {
        var finalErr: String? = null
        if (binding.name.text.toString().trim().isEmpty())
            finalErr = context?.resources?.getString(R.string.error_name_not_empty)
        binding.nameContainer.helperText = finalErr
    }

    /**
     * The text is written into the held landmark, not into a copy; when the form was built without
     * a landmark, nothing is stored and null is returned.
     */
    fun getLandmark(): Landmark? {
        currentLandmark?.name = binding.name.text.toString()
        currentLandmark?.description = binding.desc.text.toString()
        return currentLandmark
    }

    private fun setupListAdapter() {
        binding.iconList.adapter = adapter
        binding.iconList.setHasFixedSize(true)

        adapter.setListener(this)
    }

    override fun onItemClicked(item: LandmarkIcon) {
        updateIconList(item)
        currentLandmark?.poiType = item.id
        currentLandmark?.typeName = item.name
        // For an icon named "park", typeName becomes "park" and poiTypeName becomes "PARK".
        currentLandmark?.poiTypeName = item.name.uppercase()

        mClickListener?.didChangedLandmarkType(currentLandmark)
    }

    override fun onLongItemClicked(item: LandmarkIcon) {
    }

    fun setClickListener(listener: ClickListener) {
        this.mClickListener = listener
    }

    // Marks the given icon as selected and all others as unselected.
    private fun updateIconList(icon: LandmarkIcon) {
        // Every icon is rebuilt with its flag set, which gives a new list instance, so
        // ListAdapter.submitList does not skip it as the same list.
        this.iconList = this.iconList.map {
            if (it.id == icon.id) {
                LandmarkIcon(it.id, it.name, it.resourceId, it.colorResourceId, true)
            } else {
                LandmarkIcon(it.id, it.name, it.resourceId, it.colorResourceId, false)
            }
        }
        adapter.submitList(iconList)
        selectedIcon = icon
    }

    private fun updateUI() {
        binding.name.setText(currentLandmark?.name ?: "")
        binding.desc.setText(currentLandmark?.description ?: "")

        updateIconList(LandmarkIconHelper.getIconById(currentLandmark?.poiType))
    }

    interface ClickListener {
        fun didChangedLandmarkType(item: Landmark?)
    }
}
