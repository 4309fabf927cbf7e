package unnamed

data class ContactShareData(val contactShare: ContactShareDataContactShare) : AlertAction {
    /**
     * Printed as Data, not ContactShareData; equality still compares contactShare.
     */
    override fun toString(): String = "Data(contactShare=$contactShare)"
}
