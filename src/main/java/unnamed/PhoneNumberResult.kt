package unnamed

/** A response object that PhoneNumberParamReader reads. */
data class PhoneNumberResult(
    @JvmField val phoneNumber: String,
)
