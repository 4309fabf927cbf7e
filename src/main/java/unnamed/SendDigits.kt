/*
 * DTMF digit event for a call and room; label() reports the callId.
 */
package unnamed

public data class SendDigits(
    val callId: String,
    val roomId: String,
    val allDigitsSent: String,
    val newDigit: String,
) : LabelProvider {
    override fun label() = callId
}
