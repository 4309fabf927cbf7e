package unnamed

internal data class PhoneNumberBlockData2(
    val phoneNumberBlockBulk: PhoneNumberBlockBulk,
) : ContactEvent {
    /**
     * toString prints the name Data rather than the class name.
     */
    override fun toString(): String = "Data(phoneNumberBlockBulk=$phoneNumberBlockBulk)"
}
