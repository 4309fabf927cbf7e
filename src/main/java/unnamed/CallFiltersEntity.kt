/*
 * Immutable snapshot of which call filters are switched on, plus a list of label strings. Equality
 * and hashing cover every flag and the labels.
 */
package unnamed

data class CallFiltersEntity(
    val isMissedActive: Boolean,
    val isVoicemailActive: Boolean,
    val isUnrespondedActive: Boolean,
    val isHandledByAiAgentActive: Boolean,
    val isOutgoingActive: Boolean,
    val isIncomingActive: Boolean,
    val isAnyActive: Boolean,
    val isOpenActive: Boolean,
    val isDoneActive: Boolean,
    val labels: ArrayList<String>,
) {
    /**
     * The printed label is CallFiltersApiEntity, so logs show that name with every field, labels
     * included.
     */
    override fun toString(): String =
        "CallFiltersApiEntity(isMissedActive=$isMissedActive, isVoicemailActive=$isVoicemailActive, " +
            "isUnrespondedActive=$isUnrespondedActive, isHandledByAiAgentActive=$isHandledByAiAgentActive, " +
            "isOutgoingActive=$isOutgoingActive, isIncomingActive=$isIncomingActive, isAnyActive=$isAnyActive, " +
            "isOpenActive=$isOpenActive, isDoneActive=$isDoneActive, labels=$labels)"
}
