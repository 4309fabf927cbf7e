@file:JvmName("NavigationExtensions")

package navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Opens the destination whose deep-link pattern matches [deepLink]; the fragments' callers name it so. */
fun NavController.navigateToDeepLink(deepLink: Uri, navOptions: NavOptions?) {
    navigate(deepLink, navOptions)
}
