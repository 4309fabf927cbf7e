package com.telmelia.common.phonenumber

/**
 * How a phone number value was given: a direct address (such as one containing '@', kept as
 * written), a number in E.164 form (such as "+14155550123"), or any other number.
 */
enum class PhoneNumberType {
    Direct,
    Other,
    E164,
}
