package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditContactTagsFieldScreen(
    val fieldId: String,
    val templateKey: String?,
    val label: String,
    val isNew: Boolean,
    val selectedNames: List<String>,
    val options: List<ContactTagOption>,
) : EditContactPropertyScreen {
    /** What the tags edit's UI sends its presenter. */
    sealed interface Event {
        /** The field's name changed. */
        data class NameChanged(val value: String) : Event

        data class SearchChanged(val value: String) : Event

        /** Picks the tag named [value]. */
        data class AddTag(val value: String) : Event

        /** Opens the color picker for a new tag named [tagName]. */
        data class OpenCreateNewColor(val tagName: String) : Event

        /** Creates the tag of the open color picker in [colorValue] (a hex RGB text) and picks it. */
        data class CreateTagWithColor(val colorValue: String) : Event

        /** Drops the picked tag named [name]. */
        data class RemoveTag(val name: String) : Event

        /** Closes the color picker. */
        data object CancelCreateColor : Event

        /** Closes the edit with the field's name, its picked tags and its options. */
        data object Save : Event

        /** Closes the edit with no result. */
        data object Cancel : Event
    }
}
