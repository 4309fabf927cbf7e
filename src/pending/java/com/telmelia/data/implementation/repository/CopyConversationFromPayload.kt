/*
 * Parses a payload's data into a conversation with card content and returns its copyConfig result,
 * typed as Any, without touching storage.
 */
package com.telmelia.data.implementation.repository

import unnamed.ResponsePayload
import unnamed.copyConfig
import unnamed.parseMessageContentWithCard

private class CopyConversationFromPayload {
    suspend operator fun invoke(payload: ResponsePayload): Any {
        return payload.data.parseMessageContentWithCard().copyConfig()
    }
}
