/*
 * Passes callInvite, wrapped in a ContactNoteItemViewModel, to callUseCase through the suspending
 * execute extension.
 */
package com.telmelia.feature.call.telecom.connection.behaviour.inbound

import ae.ContactNoteItemViewModel
import com.telmelia.domain.api.usecase.execute

private suspend fun InboundConnectionBehaviour.rejectInvite() {
    callUseCase.execute(ContactNoteItemViewModel(callInvite))
}
