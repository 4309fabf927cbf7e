/*
 * Fetches the subscription over the network as a one-argument suspend block. At label 0 it builds
 * a request name from "GET ", the API base URL path and "subscription". It attaches a DEBUG
 * LogConfig tagged http_request_performance with a request_name attribute, then runs a
 * GetSubscriptionMeasuredRequest through Performance.measure with itself as continuation. Unlike
 * the capability fetch, the outcome is returned untouched, either at once or on resume at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.GetSubscriptionMeasuredRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ApiPathBuilder
import unnamed.ConcatFormatter
import unnamed.ImageHelper
import unnamed.LogConfig
import unnamed.NetworkDataSource
import unnamed.ServiceContext

internal class FetchSubscriptionBlock(
    val repository: BillingRepositoryImpl,
    val serviceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 before the request, 1 once it has been handed to Performance.measure; other values reach
     * the fail branch.
     */
    var label: Int = 0

    override fun invoke(completion: Any?): Any? {
        return (this.create(completion as Continuation<*>) as FetchSubscriptionBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label == 1) {
                // On resume the delivered value becomes the block's result; a failed resumption
                // rethrows through getOrThrow.
                return result.getOrThrow()
            } else {
                ImageHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            result.getOrThrow()
            val remoteDataSource: NetworkDataSource = this.repository.remoteDataSource
            // Advanced before measure runs, so a suspension resumes in the label 1 branch instead
            // of repeating the request.
            this.label = 1
            val requestName = ConcatFormatter.concat(
                "GET ",
                ApiPathBuilder.build(remoteDataSource.baseUrl.getApiBaseUrl()),
                "subscription",
            )
            val operation = `ServiceContext$Operation`.NetworkRequest
            val level = LogLevel.DEBUG
            val tags = setOf("http_request_performance")
            val attributes = mapOf("request_name" to requestName)
            val logConfig = LogConfig(level, tags, attributes)

            val outcome: Any? = Performance.measure(
                ServiceContext(operation, requestName, this.serviceContext, logConfig, 112),
                GetSubscriptionMeasuredRequest(null, remoteDataSource),
                this,
            )
            return if (outcome === COROUTINE_SUSPENDED) {
                COROUTINE_SUSPENDED
            } else {
                outcome
            }
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // The new block starts at label 0 and shares this block's repository and serviceContext.
        val block = FetchSubscriptionBlock(repository, serviceContext, completion as Continuation<Any?>)
        return block
    }
}
