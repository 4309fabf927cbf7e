/*
 * Picker destination for choosing an assignee; it holds the user picker screen to show.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen

data class AssigneePickerDestination(val screen: PhoneUserPickerScreen) : PickerDestination() {
    override fun toString(): String = "Assignee(screen=$screen)"
}
