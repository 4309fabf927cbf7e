/*
 * Changes the stored contact sync option and sets deletion flags when a change moves into or out
 * of sync-everywhere. The current settings are read once, nothing is written if the option is
 * unchanged, and any flag is saved before the new option label.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.flow.first

import unnamed.RoomDataSourceAdapter
import unnamed.LogLevelDefaults2
import unnamed.OptionParams2
import unnamed.SuccessResult
import unnamed.SyncEverywhere
import unnamed.SyncToDeviceEvent
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.toSyncContactSettings

class UpdateContactsSyncOptionUseCase(
    private val settingsRepository: RoomDataSourceAdapter
) : CoroutineUseCase<OptionParams2, Unit> {

    override fun tags(): Set<String> = emptySet()

    override suspend fun onInvoke(context: UseCaseContext, params: OptionParams2): UseCaseResult<Unit> {
        val settingsDataSource = settingsRepository.dataSource
        val option = params.option
        val contactSyncSettings =
            settingsDataSource.observe(context.serviceContext).toSyncContactSettings().first()
        // Choosing the option already stored writes nothing.
        if (contactSyncSettings.syncOption == option) {
            return SuccessResult(Unit)
        }
        // Leaving syncEverywhere for any other option marks remote contacts for deletion.
        if (contactSyncSettings.syncOption == SyncEverywhere.syncEverywhere && option != SyncEverywhere.syncEverywhere) {
            settingsDataSource.saveShouldDeleteRemoteContacts(context.serviceContext, true)
        }
        // Moving from SYNC_TO_DEVICE to syncEverywhere marks local contacts for deletion; a change
        // between any other pair of options sets neither flag.
        if (contactSyncSettings.syncOption == SyncToDeviceEvent.SYNC_TO_DEVICE && option == SyncEverywhere.syncEverywhere) {
            settingsDataSource.saveShouldDeleteLocalContacts(context.serviceContext, true)
        }

        // Deletion flags are saved first. option.label is stored, not the option object.
        settingsDataSource.saveSyncOption(context.serviceContext, option.label)
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel

    override val name: String get() = "UpdateContactsSyncOptionUseCase"

    override fun logAttributes(params: OptionParams2): Map<String, Any?> = emptyMap()
}
