/*
 * Writes the given phone number into the account data store under phoneNumberKey and returns the
 * preferences as they stand after that write.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import measurement.RequestContext
import settings.phoneNumberKey

class SelectPhoneNumberAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(requestContext: RequestContext): Preferences {
        return withContext(Dispatchers.IO) {
            // The result of edit is the updated snapshot, and it becomes this method's return
            // value.
            datasource.dataStore.edit { preferences ->
                preferences[phoneNumberKey] = phoneNumber
            }
        }
    }
}
