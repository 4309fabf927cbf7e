package unnamed

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telmelia.common.phonenumber.PhoneNumberType
import java.util.Locale

/**
 * Reads phone numbers as typed (in a phonebook or an input field) into phone number values.
 */
object PhoneNumberInputFormatter {
    val parser: Parser = Parser(PhoneNumberUtil.getInstance())

    class Parser(private val phoneUtil: PhoneNumberUtil) {
        /**
         * A number valid in the device's region (or written with its country code) gives its
         * E.164 form; anything else is kept as typed, trimmed.
         */
        fun parse(input: String): PhoneNumberValue {
            val text = input.trim()
            val e164 = try {
                val number = phoneUtil.parse(text, Locale.getDefault().country)
                if (phoneUtil.isValidNumber(number)) {
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
                } else {
                    null
                }
            } catch (e: NumberParseException) {
                null
            }
            return PhoneNumberValue(e164 ?: text, PhoneNumberType.Other)
        }
    }
}
