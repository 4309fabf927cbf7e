/*
 * Holds one request's id, target, headers, byte body and content type.
 */
package unnamed

data class HttpRequest3(
    val id: String,
    val description: String?,
    val url: String?,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String,
) {
    /**
     * Body bytes are printed by value, not by array identity.
     */
    override fun toString(): String =
        "Request(id=$id, description=$description, url=$url, headers=$headers, body=${body.contentToString()}, contentType=$contentType)"
}
