/*
 * Immutable value of four strings (id, display name, emoji and formatted number) with generated
 * equality and printing.
 */
package unnamed

data class PhoneChannel(
    val id: String,
    val displayName: String,
    val emoji: String,
    val formattedNumber: String,
)
