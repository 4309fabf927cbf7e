package com.telmelia.storage.android.datasource

import `j$`.time.Instant
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun CommunicationLocalDataSourceImpl.setReviewShownDate(date: Instant): Preferences {
    return dataStore.edit { preferences -> preferences.setReviewShownDatePreference(date) }
}
