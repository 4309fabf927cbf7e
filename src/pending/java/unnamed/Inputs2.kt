/*
 * Groups the phone channel id, filter state and spam-detection flag; toString names it Inputs.
 */
package unnamed

data class Inputs2(
    val phoneChannelId: String,
    val filters: FiltersState,
    val isSpamDetectionEnabled: Boolean,
) {
    override fun toString(): String =
        "Inputs(phoneChannelId=$phoneChannelId, filters=$filters, isSpamDetectionEnabled=$isSpamDetectionEnabled)"
}
