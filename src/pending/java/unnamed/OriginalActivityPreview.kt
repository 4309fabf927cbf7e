package unnamed

import com.telmelia.featurev2.internalthread.InternalThread.OriginalActivityType
import kotlin.time.Instant

/**
 * Preview of an internal thread's original activity.
 */
data class OriginalActivityPreview(
  public val id: String,
  public val type: OriginalActivityType,
  public val preview: String,
  public val author: CommentAuthor?,
  public val createdAt: Instant,
)
