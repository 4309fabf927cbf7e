/*
 * Holds the result of a completed call: who answered, any phone menu, an optional branch name, and
 * the required completion step.
 */
package unnamed

import com.telmelia.graphql.api.type.CallCompletionStep

data class OnCallStatusCompleted(
    @JvmField val answeredBy: UserResponse?,
    @JvmField val phoneMenu: PhoneMenu?,
    @JvmField val branchName: String?,
    @JvmField val completedStep: CallCompletionStep,
) {
    override fun toString() =
        "OnCallStatusCompleted(answeredBy=$answeredBy, phoneMenu=$phoneMenu, " +
                "branchName=$branchName, completedStep=$completedStep)"
}
