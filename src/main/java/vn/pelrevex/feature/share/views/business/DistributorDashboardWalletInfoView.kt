/*
 * Wallet panel with three number blocks for total devices, devices in stock and point balance. It
 * can be filled from either a UserProfile or a DashboardStatisticResult. Both paths write the same
 * three sections, so the panel shows whichever update ran last.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.share.databinding.ViewDistributorDashboardWalletInfoBinding

class DistributorDashboardWalletInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDistributorDashboardWalletInfoBinding

    init {
        binding = ViewDistributorDashboardWalletInfoBinding.inflate(LayoutInflater.from(context), this)
        resetUI();
    }

    /**
     * Placeholders stay visible until one of the two update methods runs.
     */
    private fun resetUI(){
        binding.sectionDeviceTotal.updateValue("-")
        binding.sectionDeviceStock.updateValue("-")
        binding.sectionPointBalance.updateValue("-")
    }

    fun updateUI(profile: UserProfile){
        // The profile fields are passed through unchanged, except that a null field becomes "-".
        val totalDevice = profile.totalDevice ?: "-";
        val stockDevice = profile.stockDevice ?: "-";
        val currentPoint = profile.currentPoint ?: "-";

        binding.sectionDeviceTotal.updateValue(totalDevice)
        binding.sectionDeviceStock.updateValue(stockDevice)
        binding.sectionPointBalance.updateValue(currentPoint)
    }

    fun updateStatisticInfo(info: DashboardStatisticResult){
        // Statistic fields are turned into text with toString, and a null field becomes "-", the
        // same placeholder that resetUI sets.
        val totalDevice = info.deviceTotal?.toString() ?: "-";
        val stockDevice = info.deviceStock?.toString() ?: "-";
        val currentPoint = info.point?.toString() ?: "-";

        binding.sectionDeviceTotal.updateValue(totalDevice)
        binding.sectionDeviceStock.updateValue(stockDevice)
        binding.sectionPointBalance.updateValue(currentPoint)
    }
}
