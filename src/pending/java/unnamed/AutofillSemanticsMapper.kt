/*
 * Acts as a one-argument lambda whose behaviour is fixed by mode at construction. In any mode but
 * 0 it takes a SemanticsScope, passes element.j to f.j when it is set, and hands f.c a new mode-0
 * mapper built with the same element and callback. That mode-0 mapper takes AnnotatedText: if
 * element.j is set it turns it into a fixed name and calls callback, then passes the text to
 * element.e and returns true.
 */
package unnamed

import androidx.compose.ui.semantics.f
import com.stripe.android.uicore.elements.g

/**
 * Mode 0 reports the element's autofill content type and passes on autofilled text;
 * any other mode sets up the element's semantics.
 */
class AutofillSemanticsMapper(
    private val element: g,
    private val callback: (text: String) -> Unit,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Returns true from mode 0 and Unit from any other mode, which is why the result type is Any?.
     */
    override fun invoke(o: Any?): Any? =
        when (mode) {
            0 -> {
                // Mode 0 expects AnnotatedText, and any other argument makes this cast throw
                // ClassCastException.
                val annotatedText = o as AnnotatedText
                // When element.j is null the callback is skipped, but the text still reaches
                // element.e below.
                element.j?.let {
                    callback(
                        when (it) {
                            AutofillTypes.Username -> "username"
                            AutofillTypes.Password -> "password"
                            AutofillTypes.EmailAddress -> "emailAddress"
                            AutofillTypes.NewUsername -> "newUsername"
                            AutofillTypes.NewPassword -> "newPassword"
                            AutofillTypes.PostalAddress -> "postalAddress"
                            AutofillTypes.PostalCode -> "postalCode"
                            AutofillTypes.CreditCardNumber -> "creditCardNumber"
                            AutofillTypes.CreditCardSecurityCode -> "creditCardSecurityCode"
                            AutofillTypes.CreditCardExpirationDate -> "creditCardExpirationDate"
                            AutofillTypes.CreditCardExpirationMonth -> "creditCardExpirationMonth"
                            AutofillTypes.CreditCardExpirationYear -> "creditCardExpirationYear"
                            AutofillTypes.CreditCardExpirationDay -> "creditCardExpirationDay"
                            AutofillTypes.AddressCountry -> "addressCountry"
                            AutofillTypes.AddressRegion -> "addressRegion"
                            AutofillTypes.AddressLocality -> "addressLocality"
                            AutofillTypes.AddressStreet -> "addressStreet"
                            AutofillTypes.AddressAuxiliaryDetails -> "addressAuxiliaryDetails"
                            AutofillTypes.PostalCodeExtended -> "postalCodeExtended"
                            AutofillTypes.PersonFullName -> "personFullName"
                            AutofillTypes.PersonFirstName -> "personFirstName"
                            AutofillTypes.PersonLastName -> "personLastName"
                            AutofillTypes.PersonMiddleName -> "personMiddleName"
                            AutofillTypes.PersonMiddleInitial -> "personMiddleInitial"
                            AutofillTypes.PersonNamePrefix -> "personNamePrefix"
                            AutofillTypes.PersonNameSuffix -> "personNameSuffix"
                            AutofillTypes.PhoneNumber -> "phoneNumber"
                            AutofillTypes.PhoneNumberDevice -> "phoneNumberDevice"
                            AutofillTypes.PhoneCountryCode -> "phoneCountryCode"
                            AutofillTypes.PhoneNumberNational -> "phoneNumberNational"
                            AutofillTypes.Gender -> "gender"
                            AutofillTypes.BirthDateFull -> "birthDateFull"
                            AutofillTypes.BirthDateDay -> "birthDateDay"
                            AutofillTypes.BirthDateMonth -> "birthDateMonth"
                            AutofillTypes.BirthDateYear -> "birthDateYear"
                            AutofillTypes.SmsOtpCode -> "smsOtpCode"
                            else -> "unknown"
                        }
                    )
                }
                // Runs on every mode-0 call, after the callback if there was one.
                element.e(annotatedText.text)
                true
            }
            else -> {
                // Other modes expect a SemanticsScope, so a different argument throws here.
                val scope = o as SemanticsScope
                element.j?.let { f.j(scope, it) }
                // The nested mapper shares element and callback but uses mode 0, so it takes the
                // text branch above.
                f.c(
                    scope,
                    AutofillSemanticsMapper(
                        this.element,
                        this.callback,
                        0
                    )
                )
                // This branch yields Unit rather than a Boolean.
                Unit
            }
        }
}
