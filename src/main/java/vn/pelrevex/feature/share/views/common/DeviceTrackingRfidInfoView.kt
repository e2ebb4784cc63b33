/*
 * Fills a driver card from one of two driver models. updateDriver shows only name, licence and
 * phone and hides the three driving rows. updateDriverRfid also shows those rows, with minutes of
 * continuous and today's driving and the over-4h count. Each call sets the visibility of every
 * driving row itself, so switching between the two models leaves no row from the other in view.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.driver.VehicleDriverInfo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingRfidInfoBinding

class DeviceTrackingRfidInfoView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewDeviceTrackingRfidInfoBinding

    init {
        binding = ViewDeviceTrackingRfidInfoBinding.inflate(LayoutInflater.from(context), this)
        resetUI()
    }

    fun resetUI() {
    }

    fun updateDriver(driver: VehicleDriver) {
        // Null fields fall back to a dash, so every row is overwritten and none keeps text from an
        // earlier driver.
        binding.itemName.valueText = driver.name ?: "-"
        binding.itemLicense.valueText = driver.licenseNumber ?: "-"
        binding.itemPhone.valueText = driver.phone ?: "-"
        binding.itemDrivingContinuous.visibility = View.GONE
        binding.itemDrivingToday.visibility = View.GONE
        binding.itemDrivingOver4H.visibility = View.GONE
    }

    fun updateDriverRfid(driver: VehicleDriverInfo) {
        // Missing durations count as zero seconds, so these rows read 0 minutes instead of being
        // left blank.
        val drivingSeconds = driver.drivingTime ?: 0
        val todayDrivingSeconds = driver.todayDrivingTime ?: 0
        binding.itemName.valueText = driver.name ?: "-"
        binding.itemLicense.valueText = driver.license ?: "-"
        binding.itemPhone.valueText = driver.phone ?: "-"
        binding.itemDrivingContinuous.visibility = View.VISIBLE
        binding.itemDrivingToday.visibility = View.VISIBLE
        binding.itemDrivingOver4H.visibility = View.VISIBLE
        binding.itemDrivingContinuous.valueText = drivingDurationFormat(drivingSeconds)
        binding.itemDrivingToday.valueText = drivingDurationFormat(todayDrivingSeconds)
        binding.itemDrivingOver4H.valueText = driver.drivingOver4hNo?.toString() ?: "0"
    }

    /**
     * Integer division drops leftover seconds: 3725 seconds gives 62, and the text is "62"
     * followed by the localised minute word.
     */
    private fun drivingDurationFormat(seconds: Int): String {
        val minutes = seconds / 60
        return String.format("%s %s", minutes, resources.getString(R.string.common_minute))
    }
}
