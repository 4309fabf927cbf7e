/*
 * Holds a phone number id and a company string; data-class equality compares both fields.
 */
package unnamed

data class ConversationFiltersCompany(
    val phoneNumberId: String,
    val company: String
) {
    override fun toString(): String =
        "ConversationFiltersCompanyApiEntity(phoneNumberId=$phoneNumberId, company=$company)"
}
