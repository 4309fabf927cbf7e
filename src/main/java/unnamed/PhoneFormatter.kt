package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** The app's libphonenumber instance. */
object PhoneFormatter {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
}

/** libphonenumber's format(number, format) under its short name. */
fun PhoneNumberUtil.d(number: Phonenumber.PhoneNumber, format: PhoneNumberUtil.PhoneNumberFormat): String = format(number, format)

/** libphonenumber's parse(text, defaultRegion) under its short name; throws NumberParseException. */
fun PhoneNumberUtil.u(text: String, defaultRegion: String): Phonenumber.PhoneNumber = parse(text, defaultRegion)
