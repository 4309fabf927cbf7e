package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import unnamed.ApiPathBuilder
import unnamed.AssociatedObject
import com.telmelia.storage.room.datasource.BillingLocalDataSource
import unnamed.BillingRemoteDataSource
import unnamed.DispatchingFunction1
import unnamed.EphemeralKey
import unnamed.ErrorMapper
import unnamed.Failure
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.TransformFlow
import unnamed.UseCaseResult
import unnamed.VerificationSession

/**
 * Repository over the billing remote and local sources. Every result returned to callers passes
 * through ErrorMapper.map first.
 */
class BillingRepositoryImpl(
    private val remoteDataSource: BillingRemoteDataSource,
    private val localDataSource: BillingLocalDataSource
) {
    /**
     * Fetches capabilities remotely and stores them locally under the "fetchCapabilities" label.
     * The { it } mapper leaves the value unchanged.
     */
    suspend fun fetchCapabilities(context: ServiceContext?) = ErrorMapper.map(
        DataOperations.fetchAndPersist(
            { remoteDataSource.fetchCapabilities(context) },
            { capabilities -> localDataSource.insert(capabilities, context) },
            "fetchCapabilities",
            { it }
        )
    )

    /**
     * Uses the same fetch-then-persist flow as fetchCapabilities, here for the subscription.
     */
    suspend fun fetchSubscription(context: ServiceContext?) = ErrorMapper.map(
        DataOperations.fetchAndPersist(
            { remoteDataSource.fetchSubscription(context) },
            { subscription -> localDataSource.insert(subscription, context) },
            "fetchSubscription",
            { it }
        )
    )

    fun observeSubscription(context: ServiceContext): TransformFlow {
        // Requires localDataSource to be a BillingLocalDataSourceImpl. Any other implementation
        // throws ClassCastException here.
        val billingLocalDataSource = localDataSource as BillingLocalDataSourceImpl
        val operationName = "BillingLocalDataSource_observeSubscription"
        // Tagging this as a DB query groups the traced flow under db_query_performance, keyed by
        // its query name.
        val serviceContext = ServiceContext(
            operation = Operation.DBQuery,
            identifier = operationName,
            context = context,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                tags = setOf("db_query_performance"),
                attributes = mapOf(
                    "query_name" to operationName
                )
            )
        )

        return TransformFlow(
            Performance.trackFlow(serviceContext, DispatchingFunction1(billingLocalDataSource, 17)),
            17
        )
    }

    suspend fun createVerificationSession(context: ServiceContext?): UseCaseResult<VerificationSession> {
        // The identifier is rebuilt from the environment's base URL on each call, so traces name
        // the full POST endpoint for the active environment.
        val operationName = "POST ${ApiPathBuilder.build(remoteDataSource.environment.baseUrl())}subscription/setupMobileKYC"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            identifier = operationName,
            context = context,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // A Failure is returned untouched. A success is copied field by field from the remote
        // result into domain types.
        return ErrorMapper.map(
            when (val result = Performance.trace(
                serviceContext = serviceContext,
                action = { remoteDataSource.createVerificationSession() }
            )) {
                is Failure -> result
                is SuccessResult -> SuccessResult(
                    VerificationSession(
                        id = result.value.id,
                        ephemeralKey = EphemeralKey(
                            id = result.value.ephemeralKey.id,
                            objectType = result.value.ephemeralKey.objectType,
                            associatedObjects = result.value.ephemeralKey.associatedObjects?.map { obj ->
                                AssociatedObject(
                                    id = obj.id,
                                    type = obj.type
                                )
                            },
                            created = result.value.ephemeralKey.created,
                            expires = result.value.ephemeralKey.expires,
                            livemode = result.value.ephemeralKey.livemode,
                            secret = result.value.ephemeralKey.secret
                        ),
                    )
                )
            }
        )
    }
}
