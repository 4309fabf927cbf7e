package unnamed

public data class PhoneNumberUnblockBulkData(
    public val phoneNumberUnblockBulk: PhoneNumberUnblockBulkRequest,
) : ContactEvent {
    /**
     * Prints as "Data", not the class name; the request prints through its own toString.
     */
    override fun toString(): String = "Data(phoneNumberUnblockBulk=$phoneNumberUnblockBulk)"
}
