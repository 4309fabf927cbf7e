package com.telmelia.sharedui.composables

import com.telmelia.sharedui.components.avatar.OneParticipantView
import participants.Participant

/**
 * Binds the participant to the hosted [OneParticipantView] on each update.
 */
internal class OneParticipantViewBinder(private val participant: Participant) :
    (OneParticipantView) -> Unit {
    /**
     * Always binds the participant captured at construction; a different participant needs a new
     * binder.
     */
    override fun invoke(view: OneParticipantView) {
        view.setParticipant(participant)
    }
}
