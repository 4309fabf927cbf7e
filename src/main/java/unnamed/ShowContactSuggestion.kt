/*
 * Action and participants event that carries the phone number to suggest as a contact.
 */
package unnamed

public data class ShowContactSuggestion(
    public val phoneNumber: PhoneNumberValue,
) : CallPickerAction, participantsui.ParticipantsEvent
