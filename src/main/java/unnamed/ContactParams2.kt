/*
 * Holds a contact id plus optional first name, last name, company and role; toString labels the
 * values as Params.
 */
package unnamed

data class ContactParams2(val contactId: String, val firstName: String? = null,
                           val lastName: String? = null, val company: String? = null,
                           val role: String? = null) {
    override fun toString(): String =
        "Params(contactId=$contactId, firstName=$firstName, lastName=$lastName, company=$company, role=$role)"
}
