package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import kotlin.coroutines.cancellation.CancellationException

// Moved out of ComposeHelpers2 (its navigateSafely for directions), as an extension on the
// androidx NavController.
// Navigates without letting failures escape; cancellations are rethrown, other failures logged.
fun NavController.navigateSafely(directions: NavDirections) {
    val result: Result<Unit> = try {
        navigate(directions.actionId, directions.arguments, null)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logException(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.error(null, e)
        Result.failure(e)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        AppLogger.error("safely_caught_failed_navigation_request", error)
    }
}
