/*
 * Holds the state of a call in progress: who answered, the phone menu and the branch name may each
 * be null, but inProgressStep is always set.
 */
package unnamed

import com.telmelia.graphql.api.type.CallInProgressStep

internal data class CallInProgressStatus(
    @JvmField
    val answeredBy: AnsweringUser?,
    @JvmField
    val phoneMenu: PhoneMenu2?,
    @JvmField
    val branchName: String?,
    val inProgressStep: CallInProgressStep,
) {
    override fun toString(): String =
        "OnCallStatusInProgress(answeredBy=$answeredBy, phoneMenu=$phoneMenu, branchName=$branchName, " +
            "inProgressStep=$inProgressStep)"
}
