/*
 * Navigation stack kept in a RecentItemList whose first item is the current screen. push adds to
 * the front, resolveItem removes from the front, and getSession converts a split of the stack into
 * a NavStackList.
 */
package unnamed

data class NavigatorImpl(
    val navStack: RecentItemList,
    val onRootPop: ContactItemState
) : SessionRepository {

    init {
        // Construction with an empty stack is passed to ImageHelper.throwIllegalStateMessage.
        if (navStack.items.size == 0) {
            ImageHelper.throwIllegalStateMessage("NavStack size must not be empty.")
        }
    }

    override fun push(screen: ViewStateMarker): Boolean {
        // Returns whatever addFirstIfChanged reports for the new record.
        return navStack.addFirstIfChanged(ScreenRecord(screen))
    }

    override fun getSession(): NavStackList? {
        return navStack.split()?.let {
            Units.mapRecord(it, EngineConfig(20))
        }
    }

    override fun resolveItem(scope: ScopedLifecycle): ViewStateMarker? {
        // When the same instance is at the head and the tail, it is treated as the root: it is
        // kept, onRootPop runs, and null is returned.
        if (navStack.first() === navStack.items.lastOrNull()) {
            onRootPop(scope)
            return null
        } else {
            // Pop the stack without registering a snapshot read
            val previous = SnapshotThreads.current()
            val observer = previous?.observer()
            val nonObservable = SnapshotThreads.enterNonObservable(previous)
            val record = try {
                navStack.items.removeFirstOrNull()
            } finally {
                // Runs even if the removal throws, so the saved observer state is restored.
                SnapshotThreads.restoreObservable(previous, nonObservable, observer)
            }
            return record?.screen
        }
    }
}
