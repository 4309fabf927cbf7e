/*
 * Stores the option's name under syncOptionKey, not a value field as the sort setting does, so
 * renaming an option changes the string that is saved.
 */
package com.telmelia.feature.settings.contacts

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("FunctionName")
internal class SaveSyncOptionLambda(
    option: SyncContactsOption,
) : suspend (MutablePreferences) -> Unit {
    private final val option: SyncContactsOption

    init {
        this.option = option
    }

    override suspend fun invoke(it: MutablePreferences): Unit {
        it.set<String>(key = ContactsSettingsLocalDataSource.syncOptionKey,
                value = this.option.name)
    }
}
