@file:JvmName("SafeNavigateWithArgs")

package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Follows [directions] (an action and its arguments) without letting a failure reach the caller,
 * as [safeNavigateToUri] does: an action that cannot be reached from the current destination is
 * logged as "safely_caught_failed_navigation_request". A cancellation is passed on, except a
 * timeout.
 */
fun NavController.safeNavigateWithArgs(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        navigate(directions, navOptions)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    }
}
