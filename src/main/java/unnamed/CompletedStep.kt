package unnamed

import com.telmelia.graphql.api.type.CallCompletionStep

/** A response object that CallCompletionStepAdapter2 reads. */
data class CompletedStep(
    @JvmField val completedStep: CallCompletionStep,
)
