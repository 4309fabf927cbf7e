package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The app's libphonenumber instance. */
object PhoneFormatter {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
}

