/*
 * Wraps an HTTP status, body and headers, and derives a success flag and an optional request id
 * from them.
 */
package unnamed

public class ApiResponse2(
  public val statusCode: Int,
  public val body: Any?,
  public val headers: Map<String, List<String>>,
) {
  /**
   * Only 200 to 299 succeed: 204 is successful, while 199 and 300 are not.
   */
  public val isUnsuccessful: Boolean = statusCode < 200 || statusCode >= 300

  /**
   * Computed once at construction from the first Request-Id value; a blank value gives null.
   */
  public val requestId: RequestId? = findHeader("Request-Id")?.firstOrNull()
      ?.takeIf { it.isNotBlank() }
      ?.let { RequestId(it) }

  /**
   * Header names match ignoring case, so request-id finds Request-Id; the first matching entry
   * wins.
   */
  public fun findHeader(headerName: String): List<String>? =
    headers.entries.firstOrNull { (key, _) -> key.equals(headerName, true) }?.value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApiResponse2) return false

    if (statusCode != other.statusCode) return false
    if (body != other.body) return false
    if (headers != other.headers) return false

    return true
  }

  override fun hashCode(): Int {
    var result = statusCode.hashCode()
    result = 31 * result + (body?.hashCode() ?: 0)
    result = 31 * result + headers.hashCode()
    return result
  }

  override fun toString(): String = "Request-Id: $requestId, Status Code: $statusCode"
}
