/*
 * Serializable template choice with a name and hex color code; color may be absent and defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateOption(
    val name: String,
    val colorHexCode: String,
    val color: String? = null,
)
