/*
 * Marks the schedule timezone callout as opted out by storing true in the given mutable
 * preferences.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.MutablePreferences

private fun scheduleTimezoneCalloutOptOutLambda(it: MutablePreferences) {
    it[CommunicationPreferenceKeys.scheduleTimezoneCalloutOptOutKey] = true
}
