/*
 * Holds a template option's name and its color as a hex-code string.
 */
package unnamed

data class TemplateOptionApiEntity(
    val name: kotlin.String,
    val colorHexCode: kotlin.String,
)
