/*
 * Passes a Ktor request and its sender to TenorInterceptor.intercept and returns that result
 * unchanged.
 */
package com.telmelia.network.ktor.client

import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import tenor.TenorInterceptor

internal suspend fun TenorInterceptor.interceptRequest(sender: Sender, request: HttpRequestBuilder): Any {
   return intercept(sender, request)
}
