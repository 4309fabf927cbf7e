package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import unnamed.ContactsSettingsRepository
import unnamed.IndexedMapFlow2
import unnamed.LogLevelDefaults2
import unnamed.OptionParams2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncEverywhere
import unnamed.SyncToDeviceEvent
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Changes the contact sync option. Some transitions also flag contacts on one side for deletion.
 */
class UpdateContactsSyncOptionUseCase(
    private val settingsRepository: ContactsSettingsRepository
) : CoroutineUseCase<OptionParams2, Unit> {

    override suspend fun invoke(
        params: OptionParams2,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Any? = runMeasured(this, params, serviceContext, scope)

    override fun tags(): Set<String> = emptySet()

    override suspend fun onInvoke(context: UseCaseContext, params: OptionParams2): UseCaseResult<Unit> {
        val settingsDataSource = settingsRepository.dataSource
        val option = params.option
        val contactSyncSettings =
            IndexedMapFlow2(settingsDataSource.observeSettings(context.serviceContext), 24).first()
        // Choosing the current option again returns at once and saves no flags.
        if (contactSyncSettings.syncOption == option) {
            return SuccessResult(Unit)
        }
        // Leaving SyncEverywhere for any other option flags remote contacts for deletion.
        if (contactSyncSettings.syncOption == SyncEverywhere && option != SyncEverywhere) {
            settingsDataSource.saveShouldDeleteRemoteContacts(context.serviceContext, true)
        }
        if (contactSyncSettings.syncOption == SyncToDeviceEvent && option == SyncEverywhere) {
            // Only a move from SyncToDeviceEvent to SyncEverywhere flags local contacts.
            settingsDataSource.saveShouldDeleteLocalContacts(context.serviceContext, true)
        }

        // Deletion flags are saved first. option.value is stored, not the option object.
        settingsDataSource.saveSyncOption(context.serviceContext, option.value)
        return SuccessResult(Unit)
    }

    override fun logLevel(): LogLevel = LogLevelDefaults2.DEFAULT.level

    override fun name(): String = "UpdateContactsSyncOptionUseCase"

    override fun attributes(params: OptionParams2): Map<String, Any> = emptyMap()
}
