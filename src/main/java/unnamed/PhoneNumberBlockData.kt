package unnamed

/** A response object that PhoneNumberBlockSerializer reads. */
data class PhoneNumberBlockData(
    @JvmField val phoneNumberBlock: PhoneNumberBlock,
)
