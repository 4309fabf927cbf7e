/*
 * Adds AccountRepositoryImpl methods as extension functions that reach its public localDataSource
 * and remoteClient. They cover reads of unread alerts, phone numbers, organizations and presences
 * from the local store, an unread-count adjustment, and an organization save that goes through
 * DataOperations like the class's write methods. Their accountId parameters are ServiceContext
 * values passed straight to the data sources.
 */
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
 * belong in the class and go back into it, unchanged, once these compile. In the class since:
 * observeMemberWithPresenceByUserId and observeMembersByName (mapped with toMemberWithPresence2),
 * observeCallFilters (its toCallFilters written out in the class). Still waiting: the mappers
 * toDomainModel (alerts), toUserPhoneNumbers, toMemberModelWithEntries (of a stored number),
 * toOrganizations, toPresences; the local data source's adjustPhoneNumberUnreadCount and
 * observePresences; PhoneNumberValue.formatted; OrganizationDetails (the class's saveOrganization
 * takes the stored OrganizationEntity meanwhile).
 */

    suspend fun AccountRepositoryImpl.getUnreadAlerts(accountId: ServiceContext) = run {
        // The local read runs inside try so a storage error becomes a Failure instead of an
        // exception.
        val logLevel = LogLevel.ERROR
        val result = try {
            Result.success(localDataSource.selectUnreadAlerts(accountId).map { it.toDomainModel() })
        } catch (e: TimeoutCancellationException) {
            // A timeout is logged and turned into a Failure rather than rethrown, so the caller
            // still gets a result.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            // Any other cancellation is logged and rethrown so the coroutine still cancels.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Remaining errors are logged at ERROR and become a Failure.
            AppLogger.log(throwable = e, level = logLevel)
            Result.failure(e)
        }
        // Success wraps the mapped list. A failure carries the throwable and its message, or an
        // empty string when the message is null.
        result
            .map { Success(it) }
            .getOrElse { error -> Failure(error, error.message ?: "", Unit) }
    }

    suspend fun AccountRepositoryImpl.adjustPhoneNumberUnreadCount(
        accountId: ServiceContext,
        phoneNumberId: String,
        delta: Int,
    ) {
        // delta is passed through unchanged; no bound is checked here.
        localDataSource.adjustPhoneNumberUnreadCount(accountId, phoneNumberId, delta)
    }

    /**
     * distinctUntilChanged stops equal mapped lists from re-emitting.
     */
    fun AccountRepositoryImpl.observeUserPhoneNumbers(accountId: ServiceContext) =
        localDataSource.observeUserPhoneNumbersWithUnreadCounts(accountId)
            .map { it.toUserPhoneNumbers() }
            .distinctUntilChanged()

    /**
     * The lookup uses the number's formatted form, and a missing row gives null.
     */
    suspend fun AccountRepositoryImpl.findUserPhoneNumberByNumber(
        accountId: ServiceContext,
        number: PhoneNumberValue,
    ) =
        localDataSource.findUserPhoneNumberByNumber(accountId, number.formatted)
            ?.toMemberModelWithEntries()


    fun AccountRepositoryImpl.observeOrganizations(accountId: ServiceContext) =
        localDataSource.observeOrganizations(accountId)
            .map { it.toOrganizations() }

    fun AccountRepositoryImpl.observePresences(accountId: ServiceContext) =
        localDataSource.observePresences(accountId)
            .map { it.toPresences() }

    /**
     * Follows the class's saveAccount: the entity built from the details is handed to
     * DataOperations with the server save and the local save step.
     */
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

