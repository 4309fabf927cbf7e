/*
 * A singleton function that formats a PhoneNumber as a String, using the formatter held by
 * PhoneFormatterHolder.
 */
package com.telmelia.feature.conversation.start

import ho.PhoneNumber
import m7.PhoneFormatterHolder

internal object HighlightPhoneNumberLambda : (PhoneNumber) -> String {
    override fun invoke(phoneNumber: PhoneNumber): String {
        return PhoneFormatterHolder.formatter.format(phoneNumber)
    }
}
