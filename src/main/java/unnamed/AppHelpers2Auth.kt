package unnamed

import com.auth0.android.Auth0
import com.auth0.android.result.Credentials

fun authUserFromCredentials(authCreds: Credentials): Workspace? {
    // Missing extra info is treated as an empty map, so it then fails the user id check.
    val info = authCreds.user.getExtraInfo()?.toMap() ?: emptyMap()
    // A value that is not a String counts as missing.
    val userId = info["op_user_id"] as? String
    if (userId == null) {
        error("UserId not available in auth0 credentials")
        return null
    }
    // The org id is required too, while the org name and picture may be null.
    val orgId = info["op_org_id"] as? String
    if (orgId == null) {
        error("OrgId not available in auth0 credentials")
        return null
    }

    val orgName = info["op_org_name"] as? String
    val orgPicture = info["op_org_picture_url"] as? String
    return Workspace(userId, WorkspaceDetails(orgId, orgName, orgPicture))
}

fun AuthConfig2.analyticsTags(): Map<String, String?> {
    // A null version or device id stays in the map as a null entry rather than being dropped.
    return mapOf(
        "opApp" to "com.example.app",
        "opAppVersion" to applicationVersion,
        "opDevice" to "android",
        "opDeviceId" to deviceId
    )
}

fun AuthConfig2.signInCallbackUrl(): String {
    // Trailing slashes are trimmed from the base, so the path joins with exactly one slash.
    val callbackUrl = "https://signin.app.example".trimEnd('/') + "/android/com.example.app/callback"
    return callbackUrl
}

fun AuthConfig2.trimRoute(): Auth0 {
    return Auth0(clientId, domain)
}
/**
 * The sign-in helpers as the Auth0 launcher calls them (`AppHelpers2.signInCallbackUrl(config)`),
 * forwarding to the extensions above.
 */
object AppHelpers2 {
    /** The Auth0 account that the hosted sign-in page belongs to. */
    fun buildAuthParams(config: AuthConfig2): Auth0 = config.trimRoute()

    /** The Auth0 account whose session the universal logout ends (the sign-in page's). */
    fun auth0Account(config: AuthConfig2): Auth0 = config.trimRoute()

    /** The scheme of the logout's return address: the sign-in callback URL's. */
    fun scheme(config: AuthConfig2): String = java.net.URI(config.signInCallbackUrl()).scheme

    fun signInCallbackUrl(config: AuthConfig2): String = config.signInCallbackUrl()

    fun analyticsTags(config: AuthConfig2): Map<String, String?> = config.analyticsTags()

    fun authUserFromCredentials(credentials: Credentials): Workspace? =
        unnamed.authUserFromCredentials(authCreds = credentials)
}
