/*
 * A function object that wraps a participant's phone number in a PhoneNumber value.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ActivityInfo
import model.PhoneNumber

internal object PhoneNumberSelector : (ActivityInfo) -> PhoneNumber {
    override operator fun invoke(participant: ActivityInfo): PhoneNumber = PhoneNumber(participant.phoneNumber)
}
