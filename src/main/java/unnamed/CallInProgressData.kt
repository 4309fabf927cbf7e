package unnamed

import com.telmelia.graphql.api.type.CallInProgressStep

/** A response object that CallInProgressStepAdapter reads. */
data class CallInProgressData(
    @JvmField val inProgressStep: CallInProgressStep,
)
