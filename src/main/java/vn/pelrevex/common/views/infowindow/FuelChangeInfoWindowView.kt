/*
 * Inflates the fuel-change info window layout into this LinearLayout and fills its device name,
 * start row and end row from a FuelChange. It shows dashes until data is set.
 */
package vn.pelrevex.common.views.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.text.DecimalFormat
import kotlin.math.abs
import vn.pelrevex.common.databinding.MapInfowindowFuelChangeBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

class FuelChangeInfoWindowView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: MapInfowindowFuelChangeBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        setupView()
    }

    private fun setupView() {
        val inflater = LayoutInflater.from(context)
        binding = MapInfowindowFuelChangeBinding.inflate(inflater, this)
        // Dashes are only placeholders, because updateUI overwrites all three fields on every
        // call, even when its argument is null.
        resetUI()
    }

    private fun resetUI() {
        binding.tvDeviceName.text = "-"
        binding.tvStart.text = "-"
        binding.tvEnd.text = "-"
    }

    fun updateUI(fuelChange: FuelChange?) {
        // Volumes are shown without sign and to at most one decimal in the default locale, so
        // -12.34 becomes 12.3 and a missing value becomes 0.
        val startVolume = DecimalFormat("#.#").format(abs(fuelChange?.startVolume ?: 0.0))
        val endVolume = DecimalFormat("#.#").format(abs(fuelChange?.endVolume ?: 0.0))
        val startTime = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(fuelChange?.startTime ?: 0L)
        val endTime = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(fuelChange?.endTime ?: 0L)
        // Missing timestamps fall back to 0 and are still formatted, while a missing device leaves
        // the name blank.
        val name = fuelChange?.device?.name ?: ""

        binding.tvDeviceName.text = name
        binding.tvStart.text = String.format("%s @ %s (lit)", startTime, startVolume)
        binding.tvEnd.text = String.format("%s @ %s (lit)", endTime, endVolume)
    }
}
