/*
 * Loads billing data from the remote service and mirrors it into the local store, exposes the
 * stored subscription as a traced flow, stores two local flags and starts an identity verification
 * session. Capabilities and subscription go through DataOperations.fetchAndPersist. Each one has a
 * fetch step wrapped in accountRequest and a persist step that converts the response with one of
 * the private mapping functions below the class. The subscription query and the verification
 * request each build their own ServiceContext, parented to the caller's context, and hand the work
 * to Performance so it is traced as a DB query or a network request. The verification request
 * passes a Failure back unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.api.model.response.billing.CapabilityResponse
import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import com.telmelia.network.ktor.datasource.accountRequest
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import unnamed.AssociatedObject
import unnamed.BillingService
import unnamed.CapabilityEntity
import unnamed.EphemeralKey
import unnamed.Failure
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SubscriptionApiEntity
import unnamed.SubscriptionEntity
import unnamed.VerificationSession

/**
 * Repository over the billing service and the local source. A failed request comes back as the
 * request's [Failure].
 */
class BillingRepositoryImpl(
    private val remoteDataSource: BillingService,
    val localDataSource: BillingLocalDataSourceImpl
) {
    /**
     * Gives DataOperations.fetchAndPersist four parts: the capabilities request wrapped in
     * accountRequest, a persist step that maps each response with toEntity and inserts the whole
     * list under [context], the operation name, and the identity mapping { it }, which leaves the
     * response list itself as the value of a success.
     */
    suspend fun fetchCapabilities(context: ServiceContext): RequestResult<List<CapabilityResponse>> =
        DataOperations.fetchAndPersist(
            { accountRequest { remoteDataSource.getCapabilities() } },
            { capabilities -> localDataSource.insertCapabilities(context, capabilities.map { it.toEntity() }) },
            "fetchCapabilities",
            { it }
        )

    /**
     * Same shape as fetchCapabilities but for a single subscription. The persist step converts it
     * with toApiEntity, whose credit fields become Doubles, while the value handed back is still
     * the unconverted SubscriptionResponse.
     */
    suspend fun fetchSubscription(context: ServiceContext): RequestResult<SubscriptionResponse> =
        DataOperations.fetchAndPersist(
            { accountRequest { remoteDataSource.getSubscription() } },
            { subscription -> localDataSource.insertSubscription(context, subscription.toApiEntity()) },
            "fetchSubscription",
            { it }
        )

    /** The stored subscription, traced as a DB query; null before one is stored. */
    fun observeSubscription(context: ServiceContext): Flow<SubscriptionEntity?> {
        val billingLocalDataSource = localDataSource
        val operationName = "BillingLocalDataSource_observeSubscription"
        // Child context at DEBUG tagged db_query_performance; query_name repeats the operation
        // name so the trace name and its attributes match.
        val serviceContext = ServiceContext(
            operation = Operation.DBQuery,
            name = operationName,
            parentContext = context,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("db_query_performance"),
                attributes = mapOf(
                    "query_name" to operationName
                )
            )
        )

        // The local flow is built by a lambda given to Performance.trackFlow together with the
        // child context, rather than being created here and passed in.
        return Performance.trackFlow(serviceContext) { billingLocalDataSource.observeSubscription() }
    }

    /** Stores whether the user dismissed the complete-account warning. */
    suspend fun saveCompleteAccountWarningDismissed(context: ServiceContext?, dismissed: Boolean) =
        localDataSource.saveCompleteAccountWarningDismissed(context, dismissed)

    /** Stores whether the account has used up its identity verification attempts; [accountId] is its request's context. */
    suspend fun saveKYCExceededAttempts(accountId: ServiceContext?, exceededAttempts: Boolean) =
        localDataSource.saveKYCExceededAttempts(accountId, exceededAttempts)

    /**
     * Sends the verification request inside Performance.trackAction under a NetworkRequest child
     * of [context], then converts the service response into the domain VerificationSession.
     */
    suspend fun createVerificationSession(context: ServiceContext): RequestResult<VerificationSession> {
        // Traces name the POST endpoint under the API path.
        val operationName = "POST subscription/setupMobileKYC"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = operationName,
            parentContext = context,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // verificationId becomes the session id, and every key field is copied by name except the
        // associated objects, whose id and type become objectId and objectType. A null
        // associatedObjects list stays null instead of becoming empty, so callers must handle
        // both.
        return (
            when (val result = Performance.trackAction(
                serviceContext = serviceContext,
                function = { accountRequest { remoteDataSource.createVerificationSession() } }
            )) {
                is Failure -> result
                is Success -> Success(
                    VerificationSession(
                        id = result.value.verificationId,
                        ephemeralKey = EphemeralKey(
                            id = result.value.key.id,
                            objectType = result.value.key.objectType,
                            associatedObjects = result.value.key.associatedObjects?.map { obj ->
                                AssociatedObject(
                                    objectId = obj.id,
                                    objectType = obj.type
                                )
                            },
                            created = result.value.key.created,
                            expires = result.value.key.expires,
                            livemode = result.value.key.livemode,
                            secret = result.value.key.secret
                        ),
                    )
                )
            }
        )
    }
}

/** A capability as the local store keeps it; a missing flag counts as disabled. */
private fun CapabilityResponse.toEntity() = CapabilityEntity(
    type = type.orEmpty(),
    description = description,
    enabled = enabled ?: false,
    included = included,
    includedDuration = includedDuration,
    includedType = includedType,
)

/** The subscription as the local store takes it; credit amounts are parsed to numbers. */
internal fun SubscriptionResponse.toApiEntity() = SubscriptionApiEntity(
    id, type, totalCredits?.toDoubleOrNull(), usedCredits?.toDoubleOrNull(), transactionId, receipt,
    currentPeriodStartedAt, currentPeriodExpiresAt, canceledAt, createdAt, updatedAt, phoneNumbers,
    stripeCustomerId, store, trial, cancellationReason, orgId, creditCardFingerprint, originalStartedAt,
    annual, version, prepaidCredits?.toDoubleOrNull(), autochargeAmount?.toDoubleOrNull(), reviewStatus,
    originatingUserId, identityVerificationSecret, identityVerificationStatus, identityFailedCount,
)
