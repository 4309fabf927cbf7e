@file:JvmName("SafeNavigateToUri")

package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Navigates to the deep link [uri] without letting a failure reach the caller: a failed navigation
 * (say, no destination matches the link) is logged as "safely_caught_failed_navigation_request".
 * A cancellation is passed on, except a timeout, which counts as a failure.
 */
fun NavController.safeNavigateToUri(uri: Uri, navOptions: NavOptions? = null) {
    try {
        navigate(uri, navOptions)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    }
}

/** The same as [NavController.safeNavigateToUri], for callers that pass the controller first. */
@JvmName("safeNavigateToUriWith")
fun safeNavigateToUri(navController: NavController, uri: Uri, navOptions: NavOptions?) =
    navController.safeNavigateToUri(uri, navOptions)

/**
 * Navigates to the destination [destinationId] with [args], logging a failed navigation as
 * [NavController.safeNavigateToUri] does.
 */
fun NavController.safeNavigate(destinationId: Int, args: Bundle?) {
    try {
        navigate(destinationId, args)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    }
}
