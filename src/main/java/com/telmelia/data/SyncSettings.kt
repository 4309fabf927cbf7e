/*
 * Serializable sync settings record with all fields defaulting to null; it also maps its type
 * string to an account sync type.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SyncSettings(
    var source: String? = null,
    var meta: SyncSettingsMeta? = null,
    var id: String? = null,
    var type: String? = null,
    var userId: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
) {
    fun getSyncType(): AccountSyncType {
        // Only the exact string google-people gives GOOGLE; null or any other value gives OTHER.
        return when (type) {
            "google-people" -> AccountSyncType.GOOGLE
            else -> AccountSyncType.OTHER
        }
    }
}
