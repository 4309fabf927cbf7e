package com.telmelia.feature.legacy

import com.telmelia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The composer's send button takes the colour of its screen while sending is allowed, and gray otherwise. */
class SendMessageViewStateTest {
    private fun state(type: SendMessageView.Type, sendEnabled: Boolean) =
        SendMessageViewState(type, emptyList(), "hi", sendEnabled, false)

    @Test
    fun sendButtonColourFollowsTheScreenOnlyWhileSendingIsEnabled() {
        assertEquals(R.color.primary_default, state(SendMessageView.Type.CONVERSATION, true).sendButtonColor)
        assertEquals(R.color.primary_default, state(SendMessageView.Type.CONTACT, true).sendButtonColor)
        assertEquals(R.color.note_highlight, state(SendMessageView.Type.THREAD, true).sendButtonColor)
        assertEquals(R.color.note_highlight, state(SendMessageView.Type.EDIT_COMMENT, true).sendButtonColor)
        assertEquals(R.color.gray_4, state(SendMessageView.Type.THREAD, false).sendButtonColor)
        // A new composer starts with sending, and so typing, disabled.
        assertFalse(SendMessageViewState(SendMessageView.Type.CONVERSATION).inputEnabled)
    }
}
