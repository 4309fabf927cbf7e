/*
 * A one-argument suspend block that sends a contact template to the server as a timed PUT request
 * and returns what the request produced. On its first step (label 0) it converts the Template to
 * its network model and builds a request name from the data source's base URL. It then runs the
 * HTTP call inside PerformanceMonitor.measure with debug-level metadata tagged
 * http_request_performance. If measure suspends, the block is resumed at label 1, which returns
 * the delivered value or rethrows its failure. create copies the captured repository, context and
 * template into a new instance for each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.PerformanceMonitor
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.datasource.`ContactRemoteDataSourceImpl$updateContactItemTemplate$$inlined$measureHttpRequest$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AccountId
import unnamed.LogMetadata
import unnamed.Template
import unnamed.throwIllegalStateMessage
import unnamed.toNetworkModel

internal class UpdateContactItemTemplateRequestLambda(
    private val repository: ContactRepositoryImpl,
    private val context: AccountId,
    private val contactTemplate: Template,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation),
    Function1<Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before the request starts, 1 once it has been handed to
     * measure.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val remoteDataSource = repository.remoteDataSource
                // The template is converted here, before any suspension, and is the only payload
                // the request carries.
                val templateResponse = contactTemplate.toNetworkModel()
                // label is set before the call that may suspend, so a later resume goes to the
                // branch that returns the result.
                label = 1
                // The cast ties this block to ContactRemoteDataSourceImpl; any other
                // implementation behind remoteDataSource raises ClassCastException here.
                val dataSource = remoteDataSource as ContactRemoteDataSourceImpl
                // The {id} placeholder stays literal, so every template update gets the same
                // request name, whichever template is sent.
                val requestName = "PUT " + dataSource.baseUrl() + "contact/template/{id}"
                val metadata = LogMetadata(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName),
                )
                // Passing this as the continuation means that if measure suspends, it later
                // resumes this block at label 1 with the response.
                val response = PerformanceMonitor.measure(
                    AccountId(ServiceContext.Operation.NetworkRequest, requestName, context, metadata, 112),
                    `ContactRemoteDataSourceImpl$updateContactItemTemplate$$inlined$measureHttpRequest$1`(
                        null,
                        dataSource,
                        templateResponse,
                    ),
                    this,
                )
                // COROUTINE_SUSPENDED is passed up unchanged so the caller also suspends; any
                // other value is the finished response.
                if (response === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    response
                }
            }

            1 -> {
                // Returns the value measure delivered on resume, or rethrows its failure, so
                // request errors surface to the caller here.
                result.getOrThrow()
            }

            else -> {
                // Any label other than 0 or 1 raises an error with this message instead of running
                // a step.
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance at label 0 that shares the captured repository, context
        // and template, so one block can be invoked more than once.
        return UpdateContactItemTemplateRequestLambda(
            repository,
            context,
            contactTemplate,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as UpdateContactItemTemplateRequestLambda).invokeSuspend(Result.success(Unit))
    }
}
