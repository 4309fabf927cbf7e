/*
 * Bundles the error, conversation rate-limit error and traces interceptors into one value, whose
 * equality and hashing come from those three.
 */
package unnamed

import com.telmelia.network.ktor.interceptor.ConversationRateLimitErrorInterceptor
import com.telmelia.network.ktor.interceptor.DatadogTracesInterceptor
import com.telmelia.network.ktor.interceptor.ErrorInterceptor

data class NetworkInterceptors(
    val errorInterceptor: ErrorInterceptor,
    val conversationRateLimitErrorInterceptor: ConversationRateLimitErrorInterceptor,
    val datadogTracesInterceptor: DatadogTracesInterceptor,
)
