package com.telmelia.feature.conversation.start

import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberValue

/** The number [number] as the new-conversation screen writes to it, through [PhoneNumberFormatter2.parseToE164]. */
internal fun PhoneNumberFormatter2.parse(number: String): PhoneNumberValue = parseToE164(number)
