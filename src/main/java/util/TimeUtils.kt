package util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The one date formatter of the charging screen: a caller sets its pattern (applyPattern) right
 * before each format.
 */
object TimeUtils {
    private val dateFormat = SimpleDateFormat("HH : mm", Locale.getDefault())

    @JvmStatic
    fun getDateFormat(): SimpleDateFormat = dateFormat
}
