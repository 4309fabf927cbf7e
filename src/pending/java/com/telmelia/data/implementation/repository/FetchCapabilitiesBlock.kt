/*
 * Runs as a one-argument suspend block that fetches capabilities over the network, then filters
 * and converts them. On first entry (label 0) it builds a request name from "GET ", the API base
 * URL path and "capability", wraps it in a ServiceContext with a DEBUG LogConfig tagged
 * http_request_performance, and hands a GetCapabilitiesMeasuredRequest to Performance.measure with
 * itself as continuation. The response may come back directly or later at label 1. A
 * RequestFailure is passed through unchanged, and a RequestSuccess list is filtered, mapped to
 * CapabilityApiEntity values and rewrapped in RequestSuccess. Through create, each invocation gets
 * a fresh instance that shares the repository and serviceContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.GetCapabilitiesMeasuredRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ApiPathBuilder
import unnamed.AppHelpers2
import unnamed.AppLogger
import unnamed.CapabilityApiEntity
import unnamed.CapabilityDto
import unnamed.CompositeAdapter
import unnamed.ConcatFormatter
import unnamed.ImageHelper
import unnamed.LambdaDispatcher3
import unnamed.LogConfig
import unnamed.NetworkDataSource
import unnamed.RequestFailure
import unnamed.RequestResult
import unnamed.RequestSuccess
import unnamed.ServiceContext
import unnamed.UnknownValue8

internal class FetchCapabilitiesBlock(
    val repository: BillingRepositoryImpl,
    val serviceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * State of the block: 0 before the request starts, 1 once Performance.measure has been called;
     * any other value reaches the fail branch.
     */
    var label: Int = 0

    override fun invoke(completion: Any?): Any? {
        // Builds a fresh instance through create and starts it with a Unit success, so each
        // invocation runs with its own label starting at 0.
        return (this.create(completion as Continuation<*>) as FetchCapabilitiesBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val response: Any?
        if (this.label != 0) {
            if (this.label != 1) {
                ImageHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumption at label 1: the value Performance.measure delivered is the response, and
            // getOrThrow rethrows if the coroutine resumed with a failure.
            response = result.getOrThrow()
        } else {
            result.getOrThrow()
            val remoteDataSource: NetworkDataSource = this.repository.remoteDataSource
            // Set before the call so that, if measure suspends, the later resume lands in the
            // label 1 branch instead of issuing the request again.
            this.label = 1
            val requestName = ConcatFormatter.concat(
                "GET ",
                ApiPathBuilder.build(remoteDataSource.baseUrl.getApiBaseUrl()),
                "capability",
            )
            val operation = `ServiceContext$Operation`.NetworkRequest
            val level = LogLevel.DEBUG
            val tags = setOf("http_request_performance")
            val attributes = mapOf("request_name" to requestName)
            val logConfig = LogConfig(level, tags, attributes)

            response = Performance.measure(
                ServiceContext(operation, requestName, this.serviceContext, logConfig, 112),
                GetCapabilitiesMeasuredRequest(null, remoteDataSource),
                this,
            )
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val requestResult = response as RequestResult?
        if (requestResult != null) {
            if (requestResult is RequestFailure) {
                return requestResult
            }

            if (requestResult is RequestSuccess) {
                val capabilities = requestResult.value as List<CapabilityDto>
                val validCapabilities = ArrayList<CapabilityDto>()
                for (capability in capabilities) {
                    // Keeps only capabilities with a known type and an enabled flag.
                    val isValid =
                        !capability.type.isNullOrEmpty() && capability.enabled != null &&
                            AppHelpers2.featureFromKey(capability.type) !is UnknownValue8
                    // Rejected entries are logged at debug level and dropped, so three
                    // capabilities of which one has an empty type yield two entities.
                    if (isValid) {
                        validCapabilities.add(capability)
                    } else {
                        AppLogger.logDebug(
                            "Invalid capability with null/empty type or enabled value.",
                            2,
                            LambdaDispatcher3(capability, 19)
                        )
                    }
                }

                val entities = ArrayList<CapabilityApiEntity>(validCapabilities.size)

                // Each kept entry's type is resolved through featureFromKey a second time to get
                // its key; the filter already required enabled to be non-null, so the false
                // default is not what these entries get.
                for (capability in validCapabilities) {
                    entities.add(
                        CapabilityApiEntity(
                            AppHelpers2.featureFromKey(capability.type).key,
                            capability.description,
                            capability.enabled ?: false,
                            capability.included,
                            capability.includedDuration,
                            capability.includedType
                        )
                    )
                }

                return RequestSuccess(entities)
            }
        }

        // Reached when the result is null, or is neither a RequestFailure nor a RequestSuccess.
        CompositeAdapter.noBranchMatched()
        return null
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies repository and serviceContext into the new block; its label starts at 0, so its
        // first invokeSuspend issues the request.
        val block = FetchCapabilitiesBlock(repository, serviceContext, completion as Continuation<Any?>)
        return block
    }
}
