/*
 * Contact item node holding the GraphQL type name and one nullable field for each item kind, from
 * phone number and email through date, boolean and multi-select.
 */
package unnamed

data class ContactNode2(
    val __typename: String,
    val onContactItemPhoneNumber: OnContactItemPhoneNumber?,
    val onContactItemEmail: OnContactItemEmail2?,
    val onContactItemString: OnContactItemString2?,
    val onContactItemNumber: ContactNumberItem?,
    val onContactItemUrl: OnContactItemUrl2?,
    val onContactItemAddress: OnContactItemAddress?,
    val onContactItemDate: OnContactItemDate?,
    val onContactItemBoolean: BooleanContactItem?,
    val onContactMultiSelectItem: OnContactMultiSelectItem?,
) {
    /**
     * Prints the class as Node rather than ContactNode2, listing the type name and every item
     * field in declaration order.
     */
    override fun toString(): String =
        "Node(__typename=" + __typename + ", onContactItemPhoneNumber=" + onContactItemPhoneNumber +
            ", onContactItemEmail=" + onContactItemEmail + ", onContactItemString=" + onContactItemString +
            ", onContactItemNumber=" + onContactItemNumber + ", onContactItemUrl=" + onContactItemUrl +
            ", onContactItemAddress=" + onContactItemAddress + ", onContactItemDate=" + onContactItemDate +
            ", onContactItemBoolean=" + onContactItemBoolean + ", onContactMultiSelectItem=" +
            onContactMultiSelectItem + ")"
}
