package unnamed

import com.telmelia.graphql.api.type.CallInProgressStep

internal data class CallInProgressStatus(
    val answeredBy: AnsweringUser?,
    val phoneMenu: PhoneMenu2?,
    val branchName: String?,
    val inProgressStep: CallInProgressStep,
) {
    /**
     * Labelled "OnCallStatusInProgress"; null fields print as null, and new properties must be
     * added here by hand.
     */
    override fun toString(): String =
        "OnCallStatusInProgress(answeredBy=$answeredBy, phoneMenu=$phoneMenu, branchName=$branchName, " +
            "inProgressStep=$inProgressStep)"
}
