package drawer

import javax.inject.Inject
import kotlinx.coroutines.channels.SendChannel
import unnamed.DrawerEvents

/** Requests to the main screen's side drawer. */
class DrawerCoordinator @Inject constructor() {
    /** A gravity sent here opens the drawer (see DrawerEvents). */
    val openRequests: SendChannel<Int>
        get() = DrawerEvents.openRequests
}
