package unnamed

/**
 * Where the app's process stands, as LifecycleStateTracker reads it: Idle until the first start,
 * then Foreground after a start, Background after a stop, and Destroyed at the end.
 */
enum class ForegroundState {
    Idle,
    Foreground,
    Background,
    Destroyed,
}
