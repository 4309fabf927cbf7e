package com.telmelia.data.implementation.repository

import unnamed.AppLogger
import com.telmelia.data.implementation.DataOperations
import ko.AccountRepository
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import com.telmelia.data.Account
import unnamed.AccountLocalDataSource
import unnamed.ServiceContext
import unnamed.AlertId
import unnamed.Failure
import unnamed.Organization
import unnamed.OrganizationDetails
import unnamed.PhoneNumber
import unnamed.PhoneNumberSettings
import unnamed.PhoneNumberValue
import unnamed.Presence
import unnamed.RequestResult
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import unnamed.Success
import unnamed.SupervisorCoroutineScope
import unnamed.SystemUserId
import unnamed.TaskRequest
import unnamed.Voicemail
import unnamed.toDomainModel
import unnamed.toMemberBundle
import unnamed.toMemberModelWithEntries
import unnamed.toPhoneNumberPayload
import unnamed.toPresencePayload
import unnamed.toSettingsEntity

/*
 * AccountRepositoryImpl members that wait on names not in the build yet (see the report); they
 * belong in the class and go back into it, unchanged, once these compile.
 */

    fun AccountRepositoryImpl.observeMemberWithPresenceByUserId(accountId: ServiceContext, userId: String) =
        localDataSource.observeMemberWithPresenceByUserId(accountId, userId)
            .map { it.toMemberWithPresence() }

    fun AccountRepositoryImpl.observeVoicemails(accountId: ServiceContext) =
        localDataSource.observeVoicemails(accountId)
            .map { it.toVoicemails() }
            .onStart {
                // Refresh voicemails from the server when collection starts.
                remoteClient.fetchVoicemails(accountId)
            }

    suspend fun AccountRepositoryImpl.enableDoNotDisturb(
        accountId: ServiceContext,
        duration: Duration,
    ): RequestResult<Unit> {
        // The account and presence are each read as a one-time snapshot; firstOrNull stops
        // collecting after the first value. With no cached account, no presence is looked up and
        // the local write is skipped, but the server call still runs.
        val account = observeAccount(accountId).firstOrNull()
        // Presence is looked up with the account's own id as the user id.
        val presence = if (account == null) null else observePresence(accountId, account.id).firstOrNull()
        // Snooze the cached presence right away, before the server answers.
        if (presence != null) {
            // The local expiry uses the full duration, but the server only gets whole minutes. For
            // example, 90 seconds gives now + 90 s locally and 1 minute remotely, and 30 seconds
            // sends 0.
            val snoozed = presence.copy(isSnoozed = true, snoozedUntil = clock.now() + duration)
            localDataSource.insertPresence(accountId, snoozed.toPresencePayload())
        }
        val result = remoteClient.enableDoNotDisturb(accountId, duration.inWholeMinutes)
        return when (result) {
            is Failure -> result.toRequestResult()
            is Success -> Success(result.value.toAvailability()).toRequestResult()
        }
    }

    suspend fun AccountRepositoryImpl.disableDoNotDisturb(accountId: ServiceContext): RequestResult<Unit> {
        val account = observeAccount(accountId).firstOrNull()
        val presence = if (account == null) null else observePresence(accountId, account.id).firstOrNull()
        // Clear the snooze on the cached presence right away, before the server answers.
        if (presence != null) {
            val awake = presence.copy(isSnoozed = false, snoozedUntil = null)
            localDataSource.insertPresence(accountId, awake.toPresencePayload())
        }
        val result = remoteClient.disableDoNotDisturb(accountId)
        return when (result) {
            is Failure -> result.toRequestResult()
            is Success -> Success(result.value.toAvailability()).toRequestResult()
        }
    }

    /**
     * Reads unread alerts from the local store only and turns every outcome into Success or
     * Failure instead of throwing, except plain cancellation. An exception with no message gives a
     * Failure with an empty text.
     */
    suspend fun AccountRepositoryImpl.getUnreadAlerts(accountId: ServiceContext) = run {
        val logLevel = LogLevel.ERROR
        val result = try {
            Result.success(localDataSource.selectUnreadAlerts(accountId).map { it.toDomainModel() })
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Every other error is logged at ERROR and returned as a failed Result. Nothing else
            // escapes this method.
            AppLogger.log(throwable = e, level = logLevel)
            Result.failure(e)
        }
        result
            .map { Success(it) }
            .getOrElse { error -> Failure(error, error.message ?: "", Unit) }
    }

    suspend fun AccountRepositoryImpl.adjustPhoneNumberUnreadCount(
        accountId: ServiceContext,
        phoneNumberId: String,
        delta: Int,
    ) {
        // The change is local only; no server call is made. The delta is passed as is, so a
        // negative value lowers the count.
        localDataSource.adjustPhoneNumberUnreadCount(accountId, phoneNumberId, delta)
    }

    suspend fun AccountRepositoryImpl.setPresence(
        accountId: ServiceContext,
        presence: Presence,
    ) {
        // The id of the cached account is what gets sent as the organization id.
        val organizationId = localDataSource.observeAccount(accountId)
            .firstOrNull()
            ?.id
        // With no cached account there is no id to send. The call logs and returns without
        // reaching the server or the local store, and the caller gets no result either way.
        if (organizationId == null) {
            AppLogger.logError("Account ID is null")
            return
        }

        val payload = presence.toPresencePayload()

        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            payload,
            { remoteClient.setPresence(accountId, organizationId, presence) },
            { localDataSource.insertPresence(accountId, presence.toPresencePayload()) },
            "updateContact",
            { it },
        )
    }

    fun AccountRepositoryImpl.observeUserPhoneNumbers(accountId: ServiceContext) =
        localDataSource.observeUserPhoneNumbersWithUnreadCounts(accountId)
            .map { it.toUserPhoneNumbers() }
            .distinctUntilChanged()

    suspend fun AccountRepositoryImpl.findUserPhoneNumberByNumber(
        accountId: ServiceContext,
        number: PhoneNumberValue,
    ) =
        localDataSource.findUserPhoneNumberByNumber(accountId, number.formatted)
            ?.toMemberModelWithEntries()

    suspend fun AccountRepositoryImpl.markAlertsAsUnopened(accountId: ServiceContext, alertIds: List<AlertId>): RequestResult<Unit> {
        // get current snapshot values
        val alertSummary = localDataSource.observeAlerts(
            accountId,
            alertIds.map { it.value },
        ).firstOrNull()

        return DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            alertIds,
            { remoteClient.markAlertsAsUnopened(accountId, alertIds, alertSummary) },
            { localDataSource.updateAlertOpenedAt(accountId, null, alertIds.map { it.value }) },
            "markAlertsAsUnopened",
            { it },
        ).toRequestResult()
    }

    suspend fun AccountRepositoryImpl.updateUserSettings(
        accountId: ServiceContext,
        settings: TaskRequest,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            settings.toSettingsEntity(),
            { remoteClient.updateUserSettings(accountId, settings) },
            { localDataSource.updateUserSettings(accountId, settings) },
            "updateUserSettings",
            { it },
        ).toRequestResult()

    suspend fun AccountRepositoryImpl.updatePhoneNumber(
        accountId: ServiceContext,
        phoneNumber: PhoneNumber,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            phoneNumber.toPhoneNumberPayload().toMemberBundle(),
            { remoteClient.updatePhoneNumber(accountId, phoneNumber) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "updatePhoneNumber",
            { it },
        ).toRequestResult()

    suspend fun AccountRepositoryImpl.unmute(
        accountId: ServiceContext,
        phoneNumber: PhoneNumber,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            phoneNumber.toPhoneNumberPayload().toMemberBundle(),
            { remoteClient.unmute(accountId, phoneNumber) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "unmute",
            { it },
        ).toRequestResult()

    suspend fun AccountRepositoryImpl.mutePhoneNumber(
        accountId: ServiceContext,
        phoneNumber: PhoneNumber,
        muteUntil: String,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            phoneNumber.toPhoneNumberPayload().toMemberBundle(),
            { remoteClient.mutePhoneNumber(accountId, phoneNumber, muteUntil) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "mutePhoneNumber",
            { it },
        ).toRequestResult()

    fun AccountRepositoryImpl.observeCallFilters(accountId: ServiceContext, phoneNumberId: String) =
        localDataSource.observeCallFilters(accountId, phoneNumberId)
            .map { it.toCallFilters() }

    suspend fun AccountRepositoryImpl.fetchOrganizationPresences(
        accountId: ServiceContext,
        organization: Organization,
    ) {
        DataOperations.fetchAndPersist(
            { remoteClient.fetchOrganizationPresences(accountId, organization) },
            { presences -> localDataSource.insertPresence(accountId, *presences.toTypedArray()) },
            "fetchOrganizationPresences",
            { it },
        )
    }

    fun AccountRepositoryImpl.observeOrganizations(accountId: ServiceContext) =
        localDataSource.observeOrganizations(accountId)
            .map { it.toOrganizations() }

    fun AccountRepositoryImpl.observeMembersByName(accountId: ServiceContext, name: String) =
        localDataSource.observeMembersByName(accountId, name)
            .map { it.toMembers() }

    /**
     * This emits whatever the local query emits, including every repeat, because there is no
     * distinctUntilChanged, unlike observeAccount.
     */
    fun AccountRepositoryImpl.observePresence(accountId: ServiceContext, userId: String) =
        localDataSource.observePresence(accountId, userId)
            .map { it.toPresence() }

    fun AccountRepositoryImpl.observePresences(accountId: ServiceContext) =
        localDataSource.observePresences(accountId)
            .map { it.toPresences() }

    suspend fun AccountRepositoryImpl.saveOrganization(
        accountId: ServiceContext,
        organization: OrganizationDetails,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            organization.toOrganizationEntity(),
            { remoteClient.saveOrganization(accountId, organization) },
            { response -> localDataSource.saveOrganization(accountId, response) },
            "saveOrganization",
            { it },
        ).toRequestResult()

