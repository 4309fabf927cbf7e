/*
 * A UI event that asks to show voicemail for one phone number id.
 */
package unnamed

data class ShowVoicemailAction(
    val phoneNumberId: String
) : UiEvent {

    override fun toString(): String = "ShowVoicemail(phoneNumberId=$phoneNumberId)"
}
