/*
 * Groups the destination number, inbox picker screen and purpose of a pending number selection;
 * toString prints it as PendingFromNumberSelection rather than under this class's name.
 */
package unnamed

import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.personreachout.PendingFromNumberSelection

data class NumberSelectionScreen(val toNumber: String, val screen: InboxPickerScreen, val purpose: PendingFromNumberSelection.Purpose) {
    override fun toString(): String =
        "PendingFromNumberSelection(toNumber=$toNumber, screen=$screen, purpose=$purpose)"
}
