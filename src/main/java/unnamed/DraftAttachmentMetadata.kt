/*
 * Serializable record of a draft attachment's id, kind, optional MIME type and source URL.
 */
package unnamed

import com.telmelia.featurev2.conversationdrafts.DraftAttachmentKind
import kotlinx.serialization.Serializable

@Serializable
internal data class DraftAttachmentMetadata(
    val id: String,
    val mimeType: String?,
    val kind: DraftAttachmentKind,
    val sourceUrl: String? = null,
)
