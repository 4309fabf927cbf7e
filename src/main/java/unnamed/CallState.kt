/*
 * Bundles a call's tint color, icon, description and unresponded-marker visibility.
 */
package unnamed

data class CallState(val tintColor: ColorRes, val icon: Int, val description: String, val isUnrespondedVisible: Boolean)
