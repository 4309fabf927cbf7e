package com.telmelia.identity.workspace

import unnamed.KeyValueStore
import unnamed.StringCharSequence

/**
 * Plain key-value calls go to primaryStore; the secure-string helpers read and remove from
 * secondaryStore only.
 */
class WorkspaceStorage(
    private val primaryStore: KeyValueStore,
    private val secondaryStore: KeyValueStore
) : KeyValueStore by primaryStore {

    suspend fun getEncryptedStringOrNull(key: String): StringCharSequence? =
        secondaryStore.getString(key)
            ?.let(::StringCharSequence)

    suspend fun removeSecureString(key: String) {
        secondaryStore.remove(key)
    }
}
