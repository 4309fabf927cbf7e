/*
 * Records which step completed a call, plus who answered and any conditional destination; both may
 * be null.
 */
package unnamed

import com.telmelia.graphql.api.type.CallCompletionStep

public data class OnCallStatusCompleted2(
    @JvmField public val completedStep: CallCompletionStep,
    @JvmField public val answeredBy: AnsweredBy?,
    @JvmField public val conditionalDestination: ConditionalDestination?
) {
	/**
	 * Labels itself OnCallStatusCompleted, without the numeric suffix.
	 */
	override fun toString(): String =
		"OnCallStatusCompleted(completedStep=$completedStep, answeredBy=$answeredBy, " +
			"conditionalDestination=$conditionalDestination)"
}
