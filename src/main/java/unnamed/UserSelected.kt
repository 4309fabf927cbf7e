/*
 * PickerEvent reporting that the user with the given userId was picked.
 */
package unnamed

data class UserSelected(val userId: String) : PickerEvent
