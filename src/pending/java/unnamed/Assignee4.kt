/*
 * The assignee picker state of CreateTaskPickersState, wrapping a phone user picker screen, and
 * toString prints it as Assignee.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen

data class Assignee4(
    val screen: PhoneUserPickerScreen
) : CreateTaskPickersState() {
    override fun toString(): String = "Assignee(screen=$screen)"
}
