package com.telmelia.common.phonenumber

import unnamed.toPhoneNumberValue

/** A phone number as the user typed or the server gave it. */
typealias PhoneNumberValue = unnamed.PhoneNumberValue

/** The number [value]: a direct address when it holds an @, else an ordinary number ([unnamed.toPhoneNumberValue]). */
fun PhoneNumberValue(value: String): PhoneNumberValue = value.toPhoneNumberValue()
