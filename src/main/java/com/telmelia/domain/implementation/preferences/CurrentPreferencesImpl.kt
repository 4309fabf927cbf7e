package com.telmelia.domain.implementation.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import gp.CurrentPreferences
import kotlinx.coroutines.flow.first

/** The preferences kept in the app's preferences DataStore. */
class CurrentPreferencesImpl(private val dataStore: DataStore<Preferences>) : CurrentPreferences {
    /** The email last entered to sign in, if any; the sign-up page is prefilled with it. */
    suspend fun savedEmail(): String? = dataStore.data.first()[EMAIL]

    override suspend fun email(): String? = savedEmail()

    companion object {
        private val EMAIL = stringPreferencesKey("email")
    }
}
