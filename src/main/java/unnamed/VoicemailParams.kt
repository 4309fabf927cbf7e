/*
 * Use case parameters that name one voicemail by its id.
 */
package unnamed

data class VoicemailParams(
    val voicemailId: String,
) : UseCaseParams {
    override fun toString(): String {
        return "Params(voicemailId=$voicemailId)"
    }
}
