/*
 * Parameters holding a single contact id.
 */
package unnamed

data class Params(
    val contactId: String,
)
