/*
 * Parses a phone string once at construction and keeps its E.164 form and a national form passed
 * through MyApp.localizePhoneNumber; from() is the non-throwing entry point.
 */
package com.telmelia.data

import androidx.annotation.Keep
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telmelia.MyApp
import java.util.Locale

@Keep
class PhoneInfo(phone:String) {

	companion object {
		@JvmStatic
		fun from(s: String?): PhoneInfo? {
			// Blank input returns null, and so does any exception raised while parsing or
			// formatting.
			if (s == null || s.isBlank()) {
				return null
			}
			try {
				return PhoneInfo(s)
			} catch (ex:Exception){
			}
			return null
		}
	}

	val e164PhoneNumber:String
	val localizedPhoneNumber:String
	init {
		val utils = MyApp.phoneNumberUtil()

		//Hard coded English (US) phone format
		val phoneNumber = utils.parse(phone, Locale.US.country)

		e164PhoneNumber = utils.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
		localizedPhoneNumber = MyApp.localizePhoneNumber(utils.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
	}
}
