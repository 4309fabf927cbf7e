/*
 * Activity request that carries a single video Uri.
 */
package unnamed

import android.net.Uri

internal data class CaptureVideo(
  val uri: Uri,
) : ActivityRequest
