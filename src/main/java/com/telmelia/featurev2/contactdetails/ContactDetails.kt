package com.telmelia.featurev2.contactdetails

import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactName
import unnamed.FieldType
import unnamed.MediaAction

/** The contact details screen's contract: its tabs and the events its UI sends the presenter. */
object ContactDetails {
    object State {
        /** The screen's tabs: the contact's fields, and its notes. */
        enum class Tab { CONTACT_DETAILS, CONTACT_NOTES }
    }

    sealed interface Event {
        data class SelectTab(val tab: State.Tab) : Event

        /** Calls [phoneNumber] from the user's inbox (or asks which inbox when there are several). */
        data class Call(val phoneNumber: String) : Event

        /** Opens the conversation of [inboxId] with [phoneNumber]. */
        data class Message(val inboxId: String, val phoneNumber: String) : Event

        data class ChangeAvatar(val media: MediaAction) : Event

        /** Opens [screen], an edit of one of the contact's properties. */
        data class Edit(val screen: Screen) : Event

        data class AddField(val type: FieldType) : Event

        data object DismissFromNumberSelection : Event

        data object DismissFlashMessage : Event

        data object Back : Event

        data object DismissDiscard : Event

        data object Delete : Event

        data object DismissDelete : Event

        /** The delete confirmation closed: [confirmed] when the user chose to delete the contact. */
        data class DeleteDialogResult(val confirmed: Boolean) : Event

        data object Save : Event

        /** The name edit closed with [result], the name to save. */
        data class ContactNameEdited(val result: EditContactName.Result) : Event

        /** The fields tab's edit [screen] (company, role, a field, or access) closed with [result], the edit to save. */
        data class PropertyEdited(val screen: Screen, val result: PopResult) : Event
    }
}
