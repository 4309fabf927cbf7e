/*
 * Turns a phone participant into subtitle text by formatting its number through
 * PhoneFormatterHolder's shared formatter.
 */
package com.telmelia.sharedui.components

import kt.PhoneParticipant
import m7.PhoneFormatterHolder

object ToolbarSubtitleFormatter : (PhoneParticipant) -> String {

    override fun invoke(participant: PhoneParticipant): String {
        return PhoneFormatterHolder.formatter.format(participant.phoneNumber)
    }
}
