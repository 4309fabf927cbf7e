package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.models.communication.Reaction
import unnamed.ValueBox

/**
 * Removes the user's reaction. A failure carries a [Failure] value telling the caller whether to
 * retry.
 */
interface DeleteReactionUseCase : CoroutineUseCase<ValueBox<Reaction>, Unit> {
    enum class Failure {
        /** The request timed out; the reaction stays deleted locally and the delete may be retried. */
        ShouldRetryFailure,

        /** The delete failed for good; the reaction was stored again. */
        General,
    }
}
