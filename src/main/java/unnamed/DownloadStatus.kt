package unnamed

/**
 * The in-app update's state (AvailableUpdate, DownloadedState, Failed); each says whether the
 * update is a forced one.
 */
interface DownloadStatus {
    val isForceUpdate: Boolean
}
