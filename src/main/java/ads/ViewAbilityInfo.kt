/*
 * Serializable data holder with two optional fields, both defaulting to null.
 */
package ads

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbilityInfo(
    val isEnabled: Boolean? = null,
    val extraVast: String? = null
)
