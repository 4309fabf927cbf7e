/*
 * Stores the option's value string under sortOptionKey of ContactsSettingsLocalDataSource and
 * overwrites the previous sort choice; whatever reads the setting back must map that same string
 * to an option.
 */
package com.telmelia.feature.settings.contacts

import androidx.datastore.preferences.core.MutablePreferences
import com.telmelia.models.contact.SortContactsOption

@Suppress("FunctionName")
internal class SaveSortOptionLambda(
    option: SortContactsOption,
) : suspend (MutablePreferences) -> Unit {
    private final val option: SortContactsOption

    init {
        this.option = option
    }

    override suspend fun invoke(it: MutablePreferences): Unit {
        it.set<String>(key = ContactsSettingsLocalDataSource.sortOptionKey, value = this.option.value)
    }
}
