/*
 * Appends fixed JSON, client and device headers plus a request id to a Ktor request being built;
 * the id is taken from the calling coroutine's service context when one exists.
 */
package com.telmelia

import com.telmelia.logging.context.serviceContextOf
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.coroutineContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.AnalyticsParams

/**
 * The opt-in is required to use kotlin.uuid.Uuid.
 */
@OptIn(ExperimentalUuidApi::class)
private suspend fun HttpRequestBuilder.addRequestHeaders(
    analyticsParams: AnalyticsParams,
) {
    val commonHeaders = mapOf(
        "accept" to "application/json",
        "system" to analyticsParams.system,
        "x-op-app" to analyticsParams.app,
        "x-op-device" to analyticsParams.device,
        "x-op-device-id" to analyticsParams.deviceId,
        "x-op-version" to analyticsParams.version,
        "user-agent" to analyticsParams.userAgent,
    )

    // append adds a value, so a header that is already set gets a second one.
    commonHeaders.forEach { headers.append(it.key, it.value) }

    // Reuse the id of the current service context.
    // If there is no ctx then generate it.
    val requestId = coroutineContext.serviceContextOf()?.id ?: Uuid.random().toString()
    headers.append("x-op-requestid", requestId)
}
