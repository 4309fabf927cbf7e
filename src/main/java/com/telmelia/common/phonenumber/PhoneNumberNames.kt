package com.telmelia.common.phonenumber

/** A phone number as the user typed or the server gave it. */
typealias PhoneNumberValue = unnamed.PhoneNumberValue

