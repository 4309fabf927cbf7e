/*
 * Returns a per-device ID kept in a preferences DataStore: it reads the stored value and only
 * generates and writes an "android-device-" plus random UUID string when the key is absent.
 */
package com.telmelia.storage.room.device

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import unnamed.DeviceIdPreferenceKeys

class DeviceIdProviderImpl(
    private val dataStore: DataStore<Preferences>,
) {
    @OptIn(ExperimentalUuidApi::class)
    suspend fun get(): String {
        // Only the first emitted snapshot is read; null covers both a missing key and a flow that
        // emits nothing.
        val existingDeviceId = dataStore.data
            .map { preferences -> preferences[DeviceIdPreferenceKeys.deviceIdKey] }
            .firstOrNull()

        if (existingDeviceId != null) {
            return existingDeviceId
        }

        // No stored ID yet: generate one and persist it for later calls, unless one was stored meanwhile.
        val generatedDeviceId = "android-device-${Uuid.random()}"
        // DataStore runs edits one at a time, so this null check keeps an ID that a concurrent
        // caller stored first.
        val storedPreferences = dataStore.edit { preferences ->
            if (preferences[DeviceIdPreferenceKeys.deviceIdKey] == null) {
                preferences[DeviceIdPreferenceKeys.deviceIdKey] = generatedDeviceId
            }
        }
        // The stored value wins over the local one, so racing callers return the same ID.
        return storedPreferences[DeviceIdPreferenceKeys.deviceIdKey] ?: generatedDeviceId
    }
}
