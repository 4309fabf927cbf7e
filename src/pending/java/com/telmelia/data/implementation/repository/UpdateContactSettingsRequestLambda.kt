/*
 * A one-argument suspend block that sends contact settings to the server as a timed PUT request
 * and returns what the request produced. On its first step (label 0) it builds a
 * ContactSettingsRequest from the settings and names the request from the data source's base URL.
 * It runs the HTTP call inside PerformanceMonitor.measure with debug-level metadata tagged
 * http_request_performance. If measure suspends, the block resumes at label 1 and returns the
 * delivered value or rethrows its failure. create copies the captured repository, context and
 * settings for each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.PerformanceMonitor
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.datasource.`ContactRemoteDataSourceImpl$updateContactSettings$$inlined$measureHttpRequest$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AccountId
import unnamed.ContactSettingsData
import unnamed.ContactSettingsRequest
import unnamed.LogMetadata
import unnamed.throwIllegalStateMessage

internal class UpdateContactSettingsRequestLambda(
    private val repository: ContactRepositoryImpl,
    private val context: AccountId,
    private val settings: ContactSettingsData,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation),
    Function1<Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before the request, 1 once it has been handed to measure.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val remoteDataSource = repository.remoteDataSource
                // Only the enabled field of the settings goes into the request; any other data in
                // ContactSettingsData is not sent.
                val enabled = settings.enabled
                val settingsRequest = ContactSettingsRequest(enabled)
                // label is set before the call that may suspend, so a resume goes to the branch
                // that returns the result.
                label = 1
                // The cast requires ContactRemoteDataSourceImpl; any other implementation raises
                // ClassCastException here.
                val dataSource = remoteDataSource as ContactRemoteDataSourceImpl
                // The name is the method, the base URL and the settings path joined with no
                // separator added, so the URL's own trailing character decides how the path reads.
                val requestName = "PUT " + dataSource.baseUrl() + "settings"
                val metadata = LogMetadata(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName),
                )
                // Passing this as the continuation lets a suspended measure resume this block at
                // label 1 with the response.
                val response = PerformanceMonitor.measure(
                    AccountId(ServiceContext.Operation.NetworkRequest, requestName, context, metadata, 112),
                    `ContactRemoteDataSourceImpl$updateContactSettings$$inlined$measureHttpRequest$1`(
                        null,
                        dataSource,
                        settingsRequest,
                    ),
                    this,
                )
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
                // value is the finished response.
                if (response === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    response
                }
            }

            1 -> {
                // Returns the response delivered on resume, or rethrows its failure so errors
                // reach the caller.
                result.getOrThrow()
            }

            else -> {
                // Any label other than 0 or 1 raises an error with this message.
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance at label 0 with the same captured values, so the block
        // can be invoked more than once.
        return UpdateContactSettingsRequestLambda(
            repository,
            context,
            settings,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as UpdateContactSettingsRequestLambda).invokeSuspend(Result.success(Unit))
    }
}
