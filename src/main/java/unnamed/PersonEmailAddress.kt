/*
 * Holds one labelled email address with its own id, all strings.
 */
package unnamed

data class PersonEmailAddress(
    val id: String,
    val label: String,
    val value: String
)
