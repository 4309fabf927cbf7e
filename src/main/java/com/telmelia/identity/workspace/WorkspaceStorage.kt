package com.telmelia.identity.workspace

import com.russhwolf.settings.coroutines.SuspendSettings
import com.telmelia.identity.workspace.crypto.EncryptedString

/**
 * Plain key-value calls go to primaryStore; the secure-string helpers read and remove from
 * secureStore only.
 */
class WorkspaceStorage(
    val primaryStore: SuspendSettings,
    val secureStore: SuspendSettings
) : SuspendSettings by primaryStore {

    suspend fun getEncryptedStringOrNull(key: String): EncryptedString? =
        secureStore.getStringOrNull(key)
            ?.let(::EncryptedString)

    suspend fun removeEncrypted(key: String) {
        secureStore.remove(key)
    }
}

/** Set once the store's first-run setup (WorkspaceManager's initializer) has completed. */
private const val INITIALIZED_KEY = "com.telmelia.identity.workspace.initialized"

internal suspend fun SuspendSettings.isInitialized(): Boolean = getBoolean(INITIALIZED_KEY, false)

internal suspend fun SuspendSettings.markInitialized() {
    putBoolean(INITIALIZED_KEY, true)
}

/** Stores [value] in this (secure) store, which encrypts what it holds. */
internal suspend fun SuspendSettings.putEncrypted(key: String, value: String) {
    putString(key, value)
}
