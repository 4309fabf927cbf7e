/*
 * Builds the error, conversation rate-limit and tracing interceptors and bundles them into one
 * NetworkInterceptors. The rate-limit interceptor gets a callback that saves the rate-limit expiry
 * date through the LocalDataSource, timing the save with Performance.
 */
package com.telmelia.di.network

import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.interceptor.ConversationRateLimitErrorInterceptor
import com.telmelia.network.ktor.interceptor.DatadogTracesInterceptor
import com.telmelia.network.ktor.interceptor.ErrorInterceptor
import com.telmelia.network.ktor.interceptor.HttpClientTracer
import kotlinx.coroutines.runBlocking
import unnamed.EngineConfig
import unnamed.InstanceProvider
import unnamed.LocalDataSource
import unnamed.LogConfig
import unnamed.NetworkInterceptors
import unnamed.SiftConfigHolder

class NetworkInterceptorsProvider(
    private val provider: InstanceProvider<LocalDataSource>,
) : InstanceProvider<NetworkInterceptors> {
    override fun get(): NetworkInterceptors {
        // The data source is resolved once per get() call, and the rate-limit callback below
        // reuses that same instance.
        val localDataSource = provider.get()

        val errorInterceptor = ErrorInterceptor(EngineConfig(22))
        val conversationRateLimitErrorInterceptor =
            ConversationRateLimitErrorInterceptor(EngineConfig(23)) { expiresDate ->
                runBlocking {
                    // runBlocking lets this suspending save run inside the lambda, blocking the
                    // calling thread until the save completes.
                    Performance.measureAction(
                        name = "conversationRateLimitErrorInterceptor_saveExpiresDate",
                        logConfig = LogConfig(),
                    ) { context ->
                        localDataSource.saveConversationRateLimitExpiresDate(context, expiresDate)
                    }
                }
            }
        // Throws if the current configuration has not been initialized yet.
        SiftConfigHolder.current
        val datadogTracesInterceptor =
            DatadogTracesInterceptor(EngineConfig(24), HttpClientTracer("android-client-app"))
        // Interceptors are passed in the order error, rate-limit, tracing.
        return NetworkInterceptors(
            errorInterceptor,
            conversationRateLimitErrorInterceptor,
            datadogTracesInterceptor,
        )
    }
}
