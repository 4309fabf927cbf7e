package unnamed

import com.telmelia.graphql.api.type.CallCompletionStep

/** A response object that CallCompletionStepAdapter reads. */
data class CompletedStepHolder(
    @JvmField val completedStep: CallCompletionStep,
)
