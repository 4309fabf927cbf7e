package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CommentReactionParams

/**
 * Adds the user's emoji reaction to an activity or one of its comments. A failure carries a
 * [Failure] value telling the caller whether to retry.
 */
interface AddReactionUseCase : CoroutineUseCase<CommentReactionParams, Unit> {
    enum class Failure {
        /** The request timed out; the reaction is kept locally and the send may be retried. */
        ShouldRetry,

        /** The send failed for good; the local reaction was removed. */
        General,
    }
}
