package unnamed

import com.telmelia.network.ktor.interceptor.isAccountBlocked

/**
 * One function chosen by [mode]:
 * - 22: whether a 403's error says the user's account is blocked (ErrorInterceptor);
 * - 23: whether a 429's error is the conversation rate limit (ConversationRateLimitErrorInterceptor);
 * - 24: the span a request id names, which DatadogTracesInterceptor links the request's span to.
 *   No span is kept under a request id, so it gives null and the interceptor leaves the span unlinked.
 */
class EngineConfig<in P, out R>(private val mode: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: P): R = when (mode) {
        22 -> isAccountBlocked(p as ErrorCode?)
        23 -> (p as ErrorCode?)?.code == ConversationRateLimit.INSTANCE.tag
        24 -> null
        else -> throw IllegalArgumentException("No function for mode $mode")
    } as R
}
