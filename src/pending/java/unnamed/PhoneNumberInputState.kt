/*
 * Specifies a phone number form field whose formatting and input filtering depend on the country
 * code given at construction. One country format is chosen, and the other properties and
 * filterInput all branch on that choice; error and loading states start as null and false.
 */
package unnamed

import com.stripe.android.core.strings.IdentifierResolvableString

import kotlinx.coroutines.flow.MutableStateFlow

internal class PhoneNumberInputState(
    override val label: IdentifierResolvableString,
    val countryCode: String,
    override val isRequired: Boolean
) : FormFieldSpec {
    override val errorState: MutableStateFlow<String?> = MutableStateFlow(null)
    override val loadingState: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    /**
     * US, CA and GB get their own formats; any other code, including lowercase ones, falls back to
     * WildcardRangeMatcher.
     */
    val countryFormat = when (countryCode) {
        "US" -> UsPhoneNumberFormat
        "CA" -> CanadaPhoneNumberFormat
        "GB" -> GbPhoneNumberFormat
        else -> WildcardRangeMatcher
    }
    override val visualTransformationValue = TextFormatter(countryFormat)
    override val isSecure: Boolean = false
    /**
     * These when expressions have no else branch, so adding a format makes them fail to compile
     * until each one lists it.
     */
    override val trunkLengthValue: Int = when (countryFormat) {
        UsPhoneNumberFormat -> 8
        CanadaPhoneNumberFormat, GbPhoneNumberFormat, WildcardRangeMatcher -> 1
    }
    override val leadingDigitCountValue: Int = when (countryFormat) {
        UsPhoneNumberFormat -> 0
        CanadaPhoneNumberFormat, GbPhoneNumberFormat, WildcardRangeMatcher -> 1
    }

    override val showsCountryCode: Boolean = when (countryFormat) {
        UsPhoneNumberFormat, CanadaPhoneNumberFormat, GbPhoneNumberFormat, WildcardRangeMatcher -> true
    }

    override fun formatDisplay(raw: String): String = raw

    override fun filterInput(input: String): String {
        val sanitizedInput = when (countryFormat) {
            // US format: digits only
            UsPhoneNumberFormat -> input.filter { it.isDigit() }
            // Canada format: alphanumeric, uppercase
            CanadaPhoneNumberFormat, GbPhoneNumberFormat -> input.filter { it.isLetterOrDigit() }.uppercase()
            // Wildcard input passes through unchanged; every branch is then cut to the format's
            // endIndex characters, e.g. US input "(415) 555" becomes "415555" before truncation.
            WildcardRangeMatcher -> input
        }

        return sanitizedInput.take(countryFormat.endIndex)
    }

    override fun fieldState(input: String): FieldInputState = CountryFieldState(this, input, 0)
}
