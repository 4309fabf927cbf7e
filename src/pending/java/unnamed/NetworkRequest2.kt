/*
 * A network request without a body, holding URL, method, headers and extras, compared and hashed
 * by those four.
 */
package unnamed

// Class: NetworkRequest2
// Kind: data class
data class NetworkRequest2(val url: String, val method: String, val headers: NetworkHeaders, val extras: Extras2) {
    /**
     * The hash keeps a slot for the body, so it is computed as if body were a fifth field between
     * headers and extras holding null.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        // The request never carries a body, which hashes as 0
        result = 31 * result
        result = 31 * result + extras.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (extras != other.extras) return false
        return true
    }
    
    override fun toString(): String {
        // Always prints body=null, matching the zero hashed for the body.
        return "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
    }
}
