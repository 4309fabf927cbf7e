/*
 * Maps a PhoneNumber to its raw value string as a plain function value.
 */
package com.telmelia.feature.conversation.start

import phonenumber.PhoneNumber

private object NewConversationResponseMapper : (PhoneNumber) -> String {
    override fun invoke(p1: PhoneNumber): String = p1.value
}
