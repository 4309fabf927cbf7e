package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * How device contacts are synced ([DoNotSyncTarget], [SyncToDeviceEvent] or [SyncEverywhere]) and
 * whether the synced copies on the server or on the device wait to be deleted.
 */
data class SyncContactSettings(
    val syncOption: NamedBase2,
    val shouldDeleteRemote: Boolean,
    val shouldDeleteLocal: Boolean,
)

/**
 * Reads the stored settings: a sync option other than the two known names (none stored included)
 * means do not sync, and a delete flag not stored yet is false.
 */
fun Flow<ContactsSettingsEntity?>.toSyncContactSettings(): Flow<SyncContactSettings> = map { entity ->
    SyncContactSettings(
        syncOption = when (entity?.syncOption) {
            "SyncToDevice" -> SyncToDeviceEvent.SYNC_TO_DEVICE
            "SyncEverywhere" -> SyncEverywhere.syncEverywhere
            else -> DoNotSyncTarget.INSTANCE
        },
        shouldDeleteRemote = entity?.shouldDeleteRemoteContacts ?: false,
        shouldDeleteLocal = entity?.shouldDeleteLocalContacts ?: false,
    )
}
