/*
 * Pairs a tag name with its selected color code, which may be null.
 */
package unnamed

data class ColorPickerRequest(val tagName: String, val selectedColorHexCode: String?)
