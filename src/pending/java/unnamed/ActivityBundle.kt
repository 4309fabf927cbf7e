/*
 * Groups one activity with the rows related to it as a single value: attachments, reactions,
 * comments, call summary data, transcript, call status, labels and parent. The nullable fields
 * hold one-to-one relations that may be absent, and the list fields may be empty.
 */
package unnamed

data class ActivityBundle(
    val activity: ActivityEntity,
    val localAttachments: List<ActivityAttachment>,
    val reactions: List<ActivityReactionWithRelationsEntity>,
    val comments: List<ActivityCommentWithRelationsEntity>,
    val callSummary: CallSummaryEntity?,
    val callSummaryItems: List<CallSummaryItemWithRelationsEntity>,
    val callSummaryNextSteps: List<CallSummaryNextStepsWithRelationsEntity>,
    val callSummaryJobEntity: List<CallSummaryJobEntity>,
    val callSummaryJobStepEntity: List<CallSummaryJobStepEntity>,
    val callTranscriptWithRelations: CallTranscriptWithRelations?,
    val activityCallStatus: ActivityCallStatusWithRelationsEntity?,
    val labels: List<LabelEntity>,
    val parentActivityWithRelations: ActivityAttachment?
) {
    /**
     * Prints under the name ActivityWithRelationsEntity rather than the class name, so log output
     * carries that label; the fields appear in declaration order.
     */
    override fun toString(): String =
        "ActivityWithRelationsEntity(activity=$activity, localAttachments=$localAttachments, " +
                "reactions=$reactions, comments=$comments, callSummary=$callSummary, " +
                "callSummaryItems=$callSummaryItems, callSummaryNextSteps=$callSummaryNextSteps, " +
                "callSummaryJobEntity=$callSummaryJobEntity, callSummaryJobStepEntity=$callSummaryJobStepEntity, " +
                "callTranscriptWithRelations=$callTranscriptWithRelations, activityCallStatus=$activityCallStatus, " +
                "labels=$labels, parentActivityWithRelations=$parentActivityWithRelations)"
}
