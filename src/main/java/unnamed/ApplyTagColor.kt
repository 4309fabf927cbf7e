/*
 * A TagAction carrying a color as a hex code string.
 */
package unnamed

data class ApplyTagColor(val colorHexCode: String) : TagAction
