package unnamed

/**
 * Typed wrapper around a string id; the value is not validated.
 */
@JvmInline
value class PhoneNumberId(val value: String) {
    companion object {
        /** The id printed as PhoneNumberId prints it (the compiled toString of the value class). */
        @JvmStatic
        fun describe(value: String): String = PhoneNumberId(value).toString()
    }
}
