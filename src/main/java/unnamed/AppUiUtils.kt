/*
 * Abstract base whose subclasses handle authentication failures; its companion holds shared
 * helpers. The two phone number properties forward every read and write to PhoneNumberServices, so
 * assigning them here changes what all other readers of that object see. Other companion helpers
 * build navigation controllers, append the openid scope and check whether the device user is
 * unlocked.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.UserManager
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import com.auth0.android.authentication.AuthenticationException
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Locale
import java.util.Objects
import java.util.UUID

abstract class AppUiUtils {



    /**
     * Subclasses receive the Auth0 error from a failed authentication call here.
     */
    abstract fun onAuthFailure(error: AuthenticationException)


    companion object {
        /** The phone number parser the screens read, [PhoneNumberServices.parser]. */
        var sCompositionLocalA: PhoneNumberFormatter2
            get() = PhoneNumberServices.parser
            set(value) { PhoneNumberServices.parser = value }

        /** The phone number display formatter, [PhoneNumberServices.formatter]. */
        var sCompositionLocalB: PhoneNumberFormatter2
            get() = PhoneNumberServices.formatter
            set(value) { PhoneNumberServices.formatter = value }

        /**
         * A navigation controller for Compose destinations and dialogs, whose saved state a caller
         * restores (ContextStringFunction's default case).
         */
        @JvmStatic
        fun createNavController(context: Context): androidx.navigation.NavHostController =
            androidx.navigation.NavHostController(context).apply {
                // Registers the Compose destination navigator and then the dialog navigator, so
                // the controller can handle both composable screens and dialog destinations.
                navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
                navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
            }

        const val NONE = 0



        const val UNSET = 0

        // Cleared once the hidden alpha accessors turn out to be missing
        @JvmField
        var tryHiddenAlpha = true

        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldFetched = false










        // Tokens are lowercased only to test for openid; when it is present the original string
        // comes back untouched. Otherwise the lowercased tokens plus openid are joined and
        // trimmed: "Profile Email" becomes "profile email openid", "OpenID email" is returned as
        // is, and an empty string becomes "openid".
        @JvmStatic
        fun addOpenIdScope(scope: String): String {
            val scopes = scope.split(" ").map {
                it.lowercase(Locale.ROOT)
            }
            return if (!scopes.contains("openid")) (scopes + "openid").joinToString(" ").trim() else scope
        }


        // The non-null assertion throws a NullPointerException if the UserManager lookup yields
        // null.
        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean = context.getSystemService(
            UserManager::class.java,
        )!!.isUserUnlocked





    }
}
