package unnamed

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import java.util.Locale

/**
 * Stateless apart from the shared PhoneNumberUtil instance, so one formatter can serve every
 * caller.
 */
class PhoneNumberFormatter2 {
    private val phoneUtil = PhoneNumberUtil.getInstance()

    // A quick list of emergency phone numbers that can appear with shortcode-style lengths.
    private val emergencyNumbers = listOf("112", "911", "999", "933")

    // Maps the keypad letters of vanity phone numbers to their digits; digits and '+' map to themselves.
    private val letterToDigitMap = mapOf(
        '+' to '+',
        '1' to '1',
        '2' to '2',
        '3' to '3',
        '4' to '4',
        '5' to '5',
        '6' to '6',
        '7' to '7',
        '8' to '8',
        '9' to '9',
        '0' to '0',
        'a' to '2',
        'b' to '2',
        'c' to '2',
        'd' to '3',
        'e' to '3',
        'f' to '3',
        'g' to '4',
        'h' to '4',
        'i' to '4',
        'j' to '5',
        'k' to '5',
        'l' to '5',
        'm' to '6',
        'n' to '6',
        'o' to '6',
        'p' to '7',
        'q' to '7',
        'r' to '7',
        's' to '7',
        't' to '8',
        'u' to '8',
        'v' to '8',
        'w' to '9',
        'x' to '9',
        'y' to '9',
        'z' to '9',
    )

    fun formatForDisplay(phoneNumber: PhoneNumberValue): String {
        val number = phoneNumber.value
        return try {
            when (phoneNumber.type) {
                PhoneNumberType.Other -> number
                PhoneNumberType.Direct -> number
                // Only E.164 numbers are reformatted; Other and Direct numbers are shown exactly
                // as stored.
                PhoneNumberType.E164 -> formatDisplayNumber(number)
            }
        } catch (e: Exception) {
            // log the error and fall back to the unformatted number
            AppLogger.logError("Failed to format phone number $phoneNumber", e)
            number
        }
    }

    /**
     * Returns the region code of an E.164 number, or null for the other number types.
     */
    fun formatRawNumber(phoneNumber: PhoneNumberValue): String? {
        return when (phoneNumber.type) {
            PhoneNumberType.Other -> null
            PhoneNumberType.Direct -> null
            PhoneNumberType.E164 -> {
                val number = phoneNumber.value
                // Parsing with a null region needs a leading '+', otherwise parse throws; such
                // numbers have no region and give null.
                try {
                    phoneUtil.getRegionCodeForNumber(phoneUtil.parse(number, null))
                } catch (e: NumberParseException) {
                    null
                }
            }
        }
    }

    /**
     * The emergency check runs before the type switch, so an emergency number of any type reports
     * TOLL_FREE.
     */
    fun getRegisteredType(phoneNumber: PhoneNumberValue): RegisteredPhoneNumberType {
        val number = phoneNumber.value
        // emergency numbers are reported as toll-free
        if (number in emergencyNumbers) {
            return RegisteredPhoneNumberType.TOLL_FREE
        }
        return when (phoneNumber.type) {
            PhoneNumberType.Other -> RegisteredPhoneNumberType.UNKNOWN
            PhoneNumberType.Direct -> RegisteredPhoneNumberType.UNKNOWN
            PhoneNumberType.E164 -> {
                // Parse failures propagate to the caller; only a missing metadata entry falls back
                // to UNKNOWN.
                val phone = phoneUtil.parse(number, null)
                // The library's getNumberType looks up the region's metadata and gives UNKNOWN
                // when there is none.
                val phoneNumberType = phoneUtil.getNumberType(phone)
                // Matching is by name, so a library type maps only when an entry's toString spells
                // it exactly; anything else becomes UNKNOWN.
                RegisteredPhoneNumberType.entries.firstOrNull { it.toString() == phoneNumberType.name }
                    ?: RegisteredPhoneNumberType.UNKNOWN
            }
        }
    }

    /**
     * Attempts to parse the number and returns it in E.164 format. Numbers that can't be parsed
     * are instead returned in cleaned-up digit format.
     */
    fun parseToE164(number: String): PhoneNumberValue {
        // direct numbers contain '@', so don't try to parse them
        if (number.contains('@')) return PhoneNumberValue(number, PhoneNumberType.Direct)

        // Block emergency numbers from being attempted to be formatted
        if (number in emergencyNumbers) return PhoneNumberValue(number, PhoneNumberType.E164)

        // the cleaned-up result is not used here
        number.convertLettersToDigits()

        // The US is the default region, so a number without '+' is read as a US number:
        // "4155550100" becomes "+14155550100".
        val formattedNumber = if (number in emergencyNumbers || phoneUtil.isPossibleNumber(number, Locale.US.country)) {
            phoneUtil.format(phoneUtil.parse(number, Locale.US.country), PhoneNumberUtil.PhoneNumberFormat.E164)
        } else {
            null
        }

        // numbers that can't be parsed are kept as Other
        return if (formattedNumber == null) {
            AppLogger.logDebug("Failed to parse number to e164 $number")
            // The stored Other value keeps only keypad digits and '+', with letters converted.
            PhoneNumberValue(number.convertLettersToDigits(), PhoneNumberType.Other)
        } else {
            PhoneNumberValue(formattedNumber, PhoneNumberType.E164)
        }
    }

    /**
     * Parses a comma-separated number string into a list of PhoneNumberValues.
     */
    fun parseNumberList(input: String): List<PhoneNumberValue> {
        // Each comma-separated piece is parsed on its own and results keep input order, one entry
        // per piece.
        return input.split(",").map(::parseToE164)
    }

    /**
     * Convert the input's letters to their corresponding digit on the phone keypad.
     *
     * Every character other than letters, digits and '+' is removed. Comma-separated numbers
     * are converted one by one and joined with ", ".
     */
    fun String.convertLettersToDigits(): String {
        // Example: "800 FLOWERS,+1 2" becomes "8003569377, +12".
        return split(",").map { wholeNumber ->
            wholeNumber
                .replace(" ", "")
                .replace("[^A-Za-z0-9+]".toRegex(), "")
                .map { digit -> letterToDigitMap[digit.lowercaseChar()] }
                .joinToString("")
        }.joinToString(", ") { it }
    }

    /**
     * For a given E.164 number, create a display number in the format appropriate for the display
     * region in the United States:
     * For numbers in the US (+1), US national format (Domestic)
     * Otherwise international
     */
    fun formatDisplayNumber(phoneNumber: String): String {
        val pnu = phoneUtil
        return try {
            // Returning inside try leaves the function at once, so emergency numbers are never
            // parsed.
            if (phoneNumber in emergencyNumbers) return phoneNumber
            val num = pnu.parse(phoneNumber, Locale.US.country)
            val format = when {
                // US numbers use the national format
                phoneNumber.startsWith("+1") -> PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                else -> PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            }
            pnu.format(num, format)
        } catch (e: Exception) {
            // log the error and fall back to the unformatted number
            AppLogger.logError("Unable to format phone number: $phoneNumber", e)
            phoneNumber
        }
    }
}
