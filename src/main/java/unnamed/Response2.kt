/*
 * Holds a response as a status code, an optional body and status message, and headers as a map of
 * nullable maps with nullable values. Equality and hashCode cover all four fields; a null body or
 * message contributes 0 to the hash, so two responses with both null still hash alike.
 */
package unnamed

public class Response(
  public val statusCode: Int,
  public val body: String?,
  public val statusMessage: String?,
  public val headers: Map<String, Map<String, String?>?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Response) return false
    if (statusCode != other.statusCode) return false
    if (body != other.body) return false
    if (headers != other.headers) return false
    if (statusMessage != other.statusMessage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = statusCode.hashCode()
    result = 31 * result + (body?.hashCode() ?: 0)
    result = 31 * result + headers.hashCode()
    result = 31 * result + (statusMessage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "Response(statusCode=$statusCode, body=$body, headers=$headers, statusMessage=$statusMessage)"
}
