package unnamed

import com.telmelia.models.enrichment.Enrichment

/**
 * What UpdateThreadCommentUseCase rewrites, named as it reads them:
 * the comment's id ([callId]), its new body ([comment]) and its mentions ([enrichment]).
 */
data class UpdateThreadCommentParams(
    val callId: String,
    val comment: String,
    val enrichment: Enrichment?,
) : UseCaseParams
