package com.telmelia.common.phonenumber

/**
 * How a phone number value was given: a direct address (such as one containing '@', kept as
 * written) or any other number.
 */
enum class PhoneNumberType {
    Direct,
    Other,
}
