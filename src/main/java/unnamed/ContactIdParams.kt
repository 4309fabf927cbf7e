/*
 * Parameters holding one contact id, printed under the name Params.
 */
package unnamed

data class ContactIdParams(
    @JvmField
    val contactId: String,
) {
    override fun toString(): String = "Params(contactId=$contactId)"
}
