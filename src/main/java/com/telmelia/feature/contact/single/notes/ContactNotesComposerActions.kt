package com.telmelia.feature.contact.single.notes

import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ContactNotesActions as ComposerStateHolder

/**
 * The notes composer's actions (the send-message view's buttons and its screen's lifecycle) over
 * the composer state that the send-message extensions update.
 */
interface ContactNotesComposerActions : ComposerStateHolder {
    val composerState: MutableStateFlow<SendMessageViewState>

    override fun getViewState(): MutableStateFlow<SendMessageViewState> = composerState

    fun onStart()

    fun onStop()

    fun onBackPressed()

    fun onSendActionClicked()
}
