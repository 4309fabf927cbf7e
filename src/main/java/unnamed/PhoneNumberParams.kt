/*
 * Use-case parameters that pair a phone number id with its settings.
 */
package unnamed

data class PhoneNumberParams(
    val phoneNumberId: PhoneNumberId,
    @JvmField val settings: PhoneSettingsResponse
) : UseCaseParams {
    override fun toString(): String = "Params(phoneNumberId=$phoneNumberId, settings=$settings)"
}
