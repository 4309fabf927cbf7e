package unnamed

data class PhoneNumberParams(
    @JvmField val phoneNumberId: PhoneNumberId,
    @JvmField val settings: PhoneNumberSettings
) : UseCaseParams {
    /**
     * Printed with the short label Params instead of the class name.
     */
    override fun toString(): String = "Params(phoneNumberId=$phoneNumberId, settings=$settings)"
}
