package app.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core2.BaseViewModel
import java.util.Locale

/**
 * The Alarm tab's temperature limit and unit as shown: warmLimitText is the limit with its unit,
 * "45°C" or "113°F", for the temperature row's label.
 */
class TemperatureLimitViewModel : BaseViewModel() {

    private var warmLimit = 0
    private var isUnitCelsius = true
    private val text = MutableLiveData<String>()
    val warmLimitText: LiveData<String> get() = text

    fun setWarmLimit(limit: Int) {
        warmLimit = limit
        show()
    }

    fun setUnitCelsius(isCelsius: Boolean) {
        isUnitCelsius = isCelsius
        show()
    }

    private fun show() {
        text.value = String.format(Locale.getDefault(), "%s%s", warmLimit, if (isUnitCelsius) "°C" else "°F")
    }
}
