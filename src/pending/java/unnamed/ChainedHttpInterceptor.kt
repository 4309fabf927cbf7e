package unnamed

/**
 * With kind 0 the call goes to the delegate and the chain is ignored. Any other kind adds headers
 * and passes the request on.
 */
class ChainedHttpInterceptor(val delegate: Any, val kind: Int) {
    suspend fun intercept(request: ViewModelLazy, chain: CacheReadSource): Any? = when (kind) {
        0 -> (delegate as com.apollographql.apollo.network.http.a).b.a1(request)
        // Add the extra headers from delegate to the request and hand it to the next interceptor in the chain
        else -> if (chain.index < chain.interceptors.size) {
            val req = request
            // The request's own headers come first, then the delegate's entries. Nothing is
            // removed, so duplicate headers stay.
            val next = ViewModelLazy(req.method, req.url, mutableListOf<Any?>().apply {
                addAll(req.headers)
                addAll(delegate as ArrayList<*>)
            }, req.body, req.context)
            val iter = chain.index
            val list = chain.interceptors
            val it = list[iter] as ChainedHttpInterceptor
            // The next call gets a chain whose index is one higher, so each interceptor runs only
            // once.
            it.intercept(next, CacheReadSource(list, iter + 1, 0))
        } else {
            ImageHelper.throwIllegalStateMessage("Check failed.")
            null
        }
    }
}
