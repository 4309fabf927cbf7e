/*
 * Adds an "x-op-requestid" header to each outgoing Ktor client request, using the id of the
 * service context in the current coroutine, or a fresh random UUID when there is none.
 */
package com.telmelia.identity.auth

import com.telmelia.logging.context.serviceContextOf
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.currentCoroutineContext

@OptIn(ExperimentalUuidApi::class)
class RequestIdInterceptor {
    suspend operator fun invoke(context: OnRequestContext, requestBuilder: HttpRequestBuilder) {
        val logContextId = serviceContextOf(currentCoroutineContext())?.id ?: Uuid.random().toString()
        requestBuilder.headers.append("x-op-requestid", logContextId)
    }
}
