/*
 * Resolves a display name for a contact note item through the shared caller-name provider and sets
 * it on the connection with presentation allowed.
 */
package com.telmelia.feature.call.telecom.connection

import android.telecom.TelecomManager
import callerid.CallerNameHolder
import callinfo.ContactNoteItem

class CallerNameUpdate(private val connection: CallConnection) {

    suspend fun update(event: ContactNoteItem) {
        val displayName = CallerNameHolder.provider.resolve(event)
        connection.setCallerDisplayName(displayName, TelecomManager.PRESENTATION_ALLOWED)
    }
}
