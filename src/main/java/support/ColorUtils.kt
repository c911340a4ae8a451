package support

object ColorUtils {
    /**
     * Converts a whole-degree temperature into the given unit: "F" takes Celsius to Fahrenheit
     * (c * 9 / 5 + 32), any other unit takes Fahrenheit to Celsius ((f - 32) * 5 / 9), in integer
     * arithmetic as the battery receiver does.
     */
    @JvmStatic
    fun convertTemperature(value: Int, unit: String): Int =
        if (unit == "F") value * 9 / 5 + 32 else (value - 32) * 5 / 9
}
