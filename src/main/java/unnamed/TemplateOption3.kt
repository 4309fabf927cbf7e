package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One option of a stored contact item template: its name and its color as a hex code string.
 * A template's options are kept in the `Template` table's options column as a JSON list of these
 * (see TemplateOptionListConverter).
 */
@Serializable
@SerialName("com.telmelia.storage.room.entity.contact.TemplateOptionEntity")
data class TemplateOption3(
    val name: String,
    val color: String,
)
