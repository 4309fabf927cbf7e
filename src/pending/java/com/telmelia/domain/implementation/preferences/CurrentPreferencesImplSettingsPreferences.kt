/*
 * Asks the owner's settings for settingsPreferences with Unit and null, then returns that result
 * passed through j_2.m.
 */
package com.telmelia.domain.implementation.preferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j_2

class CurrentPreferencesImplSettingsPreferences(private val owner: CurrentPreferencesImpl) {
    open suspend operator fun CoroutineScope.invoke() = j_2.m(owner.settings.settingsPreferences(Unit, null))
}
