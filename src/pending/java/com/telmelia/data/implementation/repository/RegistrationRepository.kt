package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackFlow
import com.telmelia.storage.room.datasource.ApiLocalDataSource

internal class RegistrationRepository(
    private val localDataSource: ApiLocalDataSource,
    private val remoteDataSource: SocketConnectionManager
) {
    /**
     * The remote profile is fetched, then stored under accountId, and the outcome is returned as a
     * Result.
     */
    suspend fun fetchRegistrationProfile(
        accountId: ServiceContext
    ) : Result<RegistrationProfile> = DataOperations.fetchAndPersist(
        fetcher = {
            remoteDataSource.fetchRegistrationProfile(accountId)
        },
        persister = { profile ->
            localDataSource.persistRegistrationProfile(accountId, profile)
        },
        tag = "fetchRegistrationProfile",
        // Maps the API response without touching repository state
        source = { response -> response.toDomain() }
    ).toResult()

    /**
     * Same fetch-then-store flow as the profile, for the list of toll-free registrations.
     */
    suspend fun fetchTollFreeNumberRegistrations(
        accountId: ServiceContext
    ): Result<List<TollFreeNumberRegistration>> = DataOperations.fetchAndPersist(
        fetcher = {
            remoteDataSource.fetchTollFreeNumberRegistrations(accountId)
        },
        persister = { registrations ->
            localDataSource.persistTollFreeNumberRegistrations(accountId, registrations)
        },
        tag = "fetchTollFreeNumberRegistrations",
        // Maps the API response without touching repository state
        source = { response -> response.toDomain() }
    ).toResult()

    /**
     * Timed as a DB query and logged at DEBUG under "db_query_performance"; keep name and
     * query_name identical so the log entries match up.
     */
    fun observeRegistrationProfile(accountId: ServiceContext): SourceFlow<RegistrationProfile?> =
        SourceFlow(
            trackFlow(
                AccountId(
                    operation = ServiceContext.Operation.DBQuery,
                    name = "ApiLocalDataSource_observeRegistrationProfile",
                    accountId = accountId,
                    logger = PerformanceOptions(
                        logLevel = LogLevel.DEBUG,
                        types = setOf("db_query_performance"),
                        details = mapOf("query_name" to "ApiLocalDataSource_observeRegistrationProfile")
                    )
                )
            ) {
                // The account only tags the trace above; this query takes no account argument, so
                // it is not filtered by accountId here.
                localDataSource.observeRegistrationProfile()
            }
        )
}
