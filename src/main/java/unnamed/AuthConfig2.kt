/*
 * Carries the client, domain, audience, version and device values used for authentication, and
 * folds a constant application id into both its hash and its text form.
 */
package unnamed

data class AuthConfig2(
  val clientId: String,
  val domain: String,
  val audience: String,
  val applicationVersion: String,
  val deviceId: String
) {
  // The application id is fixed and still takes part in the hash.
  override fun hashCode(): Int {
    var result = clientId.hashCode()
    result = 31 * result + domain.hashCode()
    result = 31 * result + audience.hashCode()
    // The constant is mixed in between audience and version, the same position it has in toString.
    result = 31 * result + "com.telmelia".hashCode()
    result = 31 * result + applicationVersion.hashCode()
    result = 31 * result + deviceId.hashCode()
    return result
  }

  /**
   * Equality still comes from the generated data-class equals, which compares only the five
   * constructor fields.
   */
  override fun toString(): String =
    "AuthConfig(clientId=$clientId, domain=$domain, audience=$audience, " +
      "applicationId=com.telmelia, applicationVersion=$applicationVersion, deviceId=$deviceId)"
}
