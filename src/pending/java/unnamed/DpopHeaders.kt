/*
 * Companion helpers prepare request data for the auth library's DPoP calls: needsDpop answers true
 * itself for some token requests and otherwise defers to c.f, while buildDpopProof passes the URL,
 * method name, bearer token and shared nonce to c.e and returns its string.
 */
package unnamed

import android.content.Context

import com.auth0.android.provider.AuthenticationActivity

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

public class DpopHeaders(activity: AuthenticationActivity) {

    /**
     * Keeps the application context of the given activity, not the activity itself.
     */
    @JvmField
    public val context: Context = activity.applicationContext

    public companion object {
        /**
         * Process-wide holder that starts null and is read each time a proof is built.
         */
        @JvmField
        public val nonce: AtomicReference<String?> = AtomicReference<String?>(null)

        @JvmStatic
        public fun buildDpopProof(
            url: String,
            method: HttpMethod,
            headers: LinkedHashMap<String, Any?>
        ): String {
            // Takes the last space-separated part of the Authorization header, so "Bearer abc"
            // yields "abc"; it is null when the header is absent.
            val accessToken = (headers["Authorization"] as String?)?.split(" ")?.lastOrNull()

            return com.auth0.android.dpop.c.e(
                url,
                method.toString(),
                accessToken,
                nonce.get()
            )
        }

        @JvmStatic
        public fun needsDpop(
            url: String,
            headers: LinkedHashMap<String, Any?>
        ): Boolean {
            // Token requests with a grant type other than refresh_token always need a proof
            if (url.contains("/token")) {
                val grantType = headers["grant_type"] as? String
                if (grantType != null && grantType != "refresh_token") {
                    return true
                }
            }

            return com.auth0.android.dpop.c.f()
        }
    }
}
