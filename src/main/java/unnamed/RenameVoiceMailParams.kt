/*
 * Use-case parameters pairing a voicemail with its new name, printed under the label Params.
 */
package unnamed

data class RenameVoiceMailParams(val voiceMail: Voicemail, val newName: String) :
    UseCaseParams {
    override fun toString(): String = "Params(voiceMail=$voiceMail, newName=$newName)"
}
