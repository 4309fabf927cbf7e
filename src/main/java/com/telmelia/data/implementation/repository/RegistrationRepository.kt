/*
 * Fetches registration data for an account from the remote source, stores it through the local
 * source, and exposes the stored profile as a timed flow. Each fetch method hands
 * DataOperations.fetchAndPersist three lambdas: a remote call, a local write and a mapper from the
 * API shape to the entity returned in the RequestResult. Observation reads only the local store,
 * not the remote one.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ApiRemoteDataSourceImpl
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import unnamed.LogConfig
import unnamed.RegistrationProfileApiEntity
import unnamed.RegistrationProfileEntity
import unnamed.RequestResult
import unnamed.TollFreeNumberRegistrationApiEntity
import unnamed.TollFreeNumberRegistrationEntity

/**
 * localDataSource is public while remoteDataSource is private, so callers can reach the local
 * store directly but not the network.
 */
class RegistrationRepository(
    val localDataSource: ApiLocalDataSourceImpl,
    private val remoteDataSource: ApiRemoteDataSourceImpl
) {
    suspend fun fetchRegistrationProfile(
        accountId: ServiceContext
    ) : RequestResult<RegistrationProfileEntity> = DataOperations.fetchAndPersist(
        fetcher = {
            remoteDataSource.fetchRegistrationProfile(accountId)
        },
        persister = { profile ->
            localDataSource.refreshRegistrationProfile(accountId, profile)
        },
        tag = "fetchRegistrationProfile",
        // Maps the API response without touching repository state
        source = { response -> response.toDomain() }
    )

    suspend fun fetchTollFreeNumberRegistrations(
        accountId: ServiceContext
    ): RequestResult<List<TollFreeNumberRegistrationEntity>> = DataOperations.fetchAndPersist(
        fetcher = {
            remoteDataSource.fetchTollFreeNumberRegistrations(accountId)
        },
        persister = { registrations ->
            localDataSource.refreshTollFreeNumberRegistrations(accountId, registrations.toDomain())
        },
        tag = "fetchTollFreeNumberRegistrations",
        // Maps the API response without touching repository state
        source = { response -> response.toDomain() }
    )

    /**
     * accountId serves only as the parent context of the timing span; the local query itself takes
     * no account argument. The DEBUG log config, the db_query_performance tag and the query_name
     * attribute label that span.
     */
    fun observeRegistrationProfile(accountId: ServiceContext): Flow<RegistrationProfileEntity?> =
        (
            Performance.trackFlow(
                ServiceContext(
                    operation = ServiceContext.Operation.DBQuery,
                    name = "ApiLocalDataSource_observeRegistrationProfile",
                    parentContext = accountId,
                    logConfig = LogConfig(
                        verbosity = LogLevel.DEBUG,
                        tags = setOf("db_query_performance"),
                        attributes = mapOf("query_name" to "ApiLocalDataSource_observeRegistrationProfile")
                    )
                )
            ) {
                localDataSource.observeRegistrationProfile()
            }
        )
}

/**
 * Fields are passed by position, so their order must follow the RegistrationProfileEntity
 * constructor; swapping status and type would still compile if both share a type, and would
 * silently mix them up.
 */
private fun RegistrationProfileApiEntity.toDomain(): RegistrationProfileEntity =
    RegistrationProfileEntity(id, firstSubmittedAt, status, type, assignedPhoneNumberId)

// Entries are copied one-to-one in response order.
private fun List<TollFreeNumberRegistrationApiEntity>.toDomain(): List<TollFreeNumberRegistrationEntity> =
    map { TollFreeNumberRegistrationEntity(it.id, it.registrationStatus, it.twilioStatus, it.canMessageCANumbers, it.canMessageUSNumbers) }
