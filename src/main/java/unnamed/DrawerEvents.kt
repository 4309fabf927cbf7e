package unnamed

import android.view.Gravity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Requests to open or close MainFragment's side drawer, made by the tab screens (their avatar or
 * menu button) and carried out by MainFragment while it is started.
 */
object DrawerEvents {
    /** true asks MainFragment to close the drawer. */
    val closeDrawerRequests = MutableStateFlow(false)

    // Conflated: several taps before MainFragment collects open the drawer once. Each request is
    // the gravity of the drawer's side.
    val openRequests = Channel<Int>(Channel.CONFLATED)

    val openDrawerRequests: Flow<Unit> = openRequests.receiveAsFlow().map { }

    suspend fun open() {
        openRequests.send(Gravity.START)
    }
}
