/*
 * Removes every entry from the given MutablePreferences; it is a suspend transform with the shape
 * a preferences edit takes.
 */
package com.telmelia.feature.settings.contacts

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("FunctionName")
internal class ClearContactsSettingsLambda : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences): Unit {
        it.clear()
    }
}
