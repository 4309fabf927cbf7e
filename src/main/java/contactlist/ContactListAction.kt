package contactlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the contact list asks its fragment to do. */
sealed interface ContactListAction

/** Opens a contact's details; [isLightStatusBar] sets the details screen's status bar style. */
@Parcelize
data class OpenContactAction(
    val contactId: String,
    val isLightStatusBar: Boolean,
) : ContactListAction, Parcelable

/** Opens the contact search sheet. */
data object OpenSearchAction : ContactListAction

/** Opens the app's side drawer. */
data object OpenDrawerAction : ContactListAction
