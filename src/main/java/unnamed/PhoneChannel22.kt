/*
 * Holds only an id, so equality and hashing depend on it alone.
 */
package unnamed

data class PhoneChannel22(
    val id: String,
)
