package unnamed

/**
 * Holds __typename plus one nullable field per contact item kind.
 */
data class ContactNode2(
    @JvmField val __typename: String,
    @JvmField val onContactItemPhoneNumber: OnContactItemPhoneNumber?,
    @JvmField val onContactItemEmail: OnContactItemEmail2?,
    @JvmField val onContactItemString: OnContactItemString2?,
    @JvmField val onContactItemNumber: ContactNumberItem?,
    @JvmField val onContactItemUrl: OnContactItemUrl2?,
    @JvmField val onContactItemAddress: OnContactItemAddress?,
    @JvmField val onContactItemDate: OnContactItemDate2?,
    @JvmField val onContactItemBoolean: BooleanContactItem?,
    @JvmField val onContactMultiSelectItem: OnContactMultiSelectItem?,
) {
    /**
     * Uses the label Node, not the class name, and prints every field, nulls included.
     */
    override fun toString(): String =
        "Node(__typename=" + __typename + ", onContactItemPhoneNumber=" + onContactItemPhoneNumber +
            ", onContactItemEmail=" + onContactItemEmail + ", onContactItemString=" + onContactItemString +
            ", onContactItemNumber=" + onContactItemNumber + ", onContactItemUrl=" + onContactItemUrl +
            ", onContactItemAddress=" + onContactItemAddress + ", onContactItemDate=" + onContactItemDate +
            ", onContactItemBoolean=" + onContactItemBoolean + ", onContactMultiSelectItem=" +
            onContactMultiSelectItem + ")"
}
