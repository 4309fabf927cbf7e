/*
 * Writes the captured shouldDelete flag under the local-contacts deletion key of
 * ContactsSettingsLocalDataSourceImpl, replacing any earlier value; the flag is fixed when the
 * object is built, so each save needs a new instance.
 */
package com.telmelia.feature.settings.contacts

import androidx.datastore.preferences.core.MutablePreferences
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl

@Suppress("FunctionName")
internal class SaveShouldDeleteLocalContactsLambda(
    shouldDelete: Boolean,
) : suspend (MutablePreferences) -> Unit {
    private final val shouldDelete: Boolean

    init {
        this.shouldDelete = shouldDelete
    }

    override suspend fun invoke(it: MutablePreferences): Unit {
        it.set<Boolean>(key = ContactsSettingsLocalDataSourceImpl.shouldDeleteLocalContactsKey,
                value = this.shouldDelete)
    }
}
