package unnamed

import androidx.navigation.NavController
import kotlin.coroutines.cancellation.CancellationException

/**
 * Follows the navigation action [actionId] from [navController]'s current destination. Like
 * [safeNavigateToUri], a failed navigation (no such action from here) is logged as
 * "safely_caught_failed_navigation_request" rather than thrown.
 */
fun navigateTo(actionId: Int, navController: NavController) {
    try {
        navController.navigate(actionId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.logError("safely_caught_failed_navigation_request", e)
    }
}
