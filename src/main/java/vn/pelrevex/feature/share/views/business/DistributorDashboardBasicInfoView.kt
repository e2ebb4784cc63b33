/*
 * Dashboard panel that groups five number blocks: total devices, not installed, installed, expired
 * and total users. Each section starts at the "-" placeholder, and updateStatisticInfo later fills
 * all five from one DashboardStatisticResult.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.feature.share.databinding.ViewDistributorDashboardBasicInfoBinding

class DistributorDashboardBasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDistributorDashboardBasicInfoBinding

    init {
        binding = ViewDistributorDashboardBasicInfoBinding.inflate(LayoutInflater.from(context), this)
        resetUI();
    }

    /**
     * Sets the same "-" placeholder that updateStatisticInfo uses for null counts.
     */
    private fun resetUI(){
        binding.sectionDeviceTotal.updateValue("-");

        binding.sectionNotInstalled.updateValue("-");
        binding.sectionInstalled.updateValue("-");
        binding.sectionExpired.updateValue("-");

        binding.userTotal.updateValue("-");
    }

    /**
     * Each count may be null, and a null count shows as "-" rather than 0. This keeps a missing
     * figure apart from a real zero: a null deviceExpired shows "-", while a deviceExpired of 0
     * shows "0". All five sections are rewritten on every call.
     */
    fun updateStatisticInfo(info: DashboardStatisticResult){
        val userTotal = info.userTotal?.toString() ?: "-";
        val deviceTotal = info.deviceTotal?.toString() ?: "-";

        val deviceNotInstalled = info.deviceNotInstalled?.toString() ?: "-";
        val deviceInstalled = info.deviceInstalled?.toString() ?: "-";
        val deviceExpired = info.deviceExpired?.toString() ?: "-";

        binding.sectionDeviceTotal.updateValue(deviceTotal);

        binding.sectionNotInstalled.updateValue(deviceNotInstalled);
        binding.sectionInstalled.updateValue(deviceInstalled);
        binding.sectionExpired.updateValue(deviceExpired);

        binding.userTotal.updateValue(userTotal);
    }

}
