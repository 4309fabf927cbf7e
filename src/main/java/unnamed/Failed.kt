/*
 * Download status for a failure, keeping the throwable and force-update flag.
 */
package unnamed

internal data class Failed(
  override val isForceUpdate: Boolean,
  val throwable: Throwable,
) : DownloadStatus
