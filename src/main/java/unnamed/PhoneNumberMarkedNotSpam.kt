package unnamed

/** A response object that PhoneNumberInputAdapter reads. */
data class PhoneNumberMarkedNotSpam(
    @JvmField val phoneNumber: String,
)
