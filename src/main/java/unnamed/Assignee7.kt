package unnamed

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen

/**
 * User selected as new assignee.
 *
 * @param screen            The screen on which the assignee was picked.
 */
data class Assignee7(val screen: PhoneUserPickerScreen): UiEvent {
    /**
     * Prints under the label Assignee instead of the class name.
     */
    override fun toString(): String = "Assignee(screen=$screen)"
}
