/*
 * Holds the completed call step and an optional phone menu, printed under an OnCallStatusCompleted
 * label.
 */
package unnamed

import com.telmelia.graphql.api.type.CallCompletionStep

data class CallStatusCompleted(
    @JvmField
    val completedStep: CallCompletionStep,
    val phoneMenu: PhoneMenu?,
) {
    override fun toString(): String =
        "OnCallStatusCompleted(completedStep=$completedStep, phoneMenu=$phoneMenu)"
}
