package unnamed

/** A response object that PhoneNumberSpamJsonCodec reads. */
data class PhoneNumberSpamData(
    @JvmField val phoneNumber: PhoneNumberData,
    @JvmField val isNonSpam: Boolean,
)
