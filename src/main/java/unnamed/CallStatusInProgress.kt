package unnamed

import com.telmelia.graphql.api.type.CallInProgressStep

/** A response object that CallInProgressJson reads. */
data class CallStatusInProgress(
    @JvmField val step: CallInProgressStep,
    @JvmField val phoneMenu: PhoneMenu?,
)
