/*
 * Pairs a RecipientTime with an Instant; toString labels the pair Option.
 */
package unnamed

import kotlin.time.Instant

data class RecipientTimeOption(
    val recipientTime: RecipientTime,
    val instant: Instant,
) {
    override fun toString(): String {
        return "Option(recipientTime=$recipientTime, instant=$instant)"
    }
}
