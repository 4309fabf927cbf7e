package com.telmelia.storage.android.datasource

import `j$`.time.Instant
import androidx.datastore.preferences.core.MutablePreferences
import jz.InstantParser

internal fun MutablePreferences.setReviewShownDatePreference(date: Instant) {
    this[CommunicationLocalDataSourceImpl.reviewShownDateKey] = InstantParser.format(date)
}
