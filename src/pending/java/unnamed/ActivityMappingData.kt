/*
 * Bundles what is needed to map a list of activities into displayed items: the source list, click,
 * reaction, tag and media callbacks, conversation and sender context, and providers for
 * participants, attachments and timestamps. It also carries thread and call-summary data and two
 * feature flags. The primary constructor takes every value. The secondary constructor leaves the
 * activity and tag callbacks, selected label, target activity id, spam callout and highlight
 * callback null, and uses ThreadDefaults and CallSummaryDefaults. toString lists every property.
 */
package unnamed

import com.telmelia.feature.file.AttachmentInfoProvider

/**
 * As a data class, equals, hashCode and copy cover all 31 properties, callbacks included, so
 * whether two instances are equal also depends on how each function object defines equals.
 */
data class ActivityMappingData(
    val viewModelScope: ViewModelScope,
    val source: List<Any?>,
    val onActivityClick: ((Any?) -> Any?)?,
    val onActivityLongClick: ((Any?) -> Any?)?,
    val onReactionClick: (Any?, Any?) -> Unit,
    val onReactionLongClick: ((Any?) -> Unit)?,
    val onFileClick: ((Any?) -> Unit)?,
    val onContactClick: ((Any?) -> Unit)?,
    val onTagClick: ((Any?, Any?) -> Any?)?,
    val onTagMenuDismiss: (() -> Any?)?,
    val onTagRemoved: ((Any?, Any?) -> Any?)?,
    val onViewCallsWithThisTag: ((Any?) -> Any?)?,
    val onVisualMediaClick: (Any?, Any?) -> Unit,
    val onUrlClick: (Any?) -> Unit,
    val fromPhoneNumber: PhoneNumber?,
    val conversation: Conversation2?,
    val currentUserId: String?,
    val forceDisplayAvatar: Boolean,
    val senderInfo: SenderInfo?,
    val attachmentInfoProvider: AttachmentInfoProvider,
    val activityParticipantProvider: (Any?, Any?, Any?) -> Unit,
    val participantProvider: (Any?, Any?) -> Unit,
    val shouldDisplayTimestampProvider: (Any?) -> Unit,
    val thread: ThreadData,
    val callSummary: CallSummaryData,
    val isCallLabelsEnabled: Boolean,
    val isCallerAbandonedEnabled: Boolean,
    val selectedLabel: SelectedLabel?,
    val targetActivityId: String?,
    val spamCallout: SpamCalloutData?,
    val onHighlightExpired: (() -> Any?)?
) {

    /**
     * Passes arguments by position, so the order in the delegating call must follow the primary
     * constructor exactly: onActivityClick and onActivityLongClick, then the four tag callbacks,
     * get null, thread and callSummary get the defaults, and the last four nulls fill
     * selectedLabel, targetActivityId, spamCallout and onHighlightExpired. Several neighbouring
     * parameters share a type, such as onTagClick and onTagRemoved, so a shifted argument would
     * still compile.
     */
    constructor(
        viewModelScope: ViewModelScope,
        source: List<Any?>,
        onReactionClick: (Any?, Any?) -> Unit,
        onReactionLongClick: ((Any?) -> Unit)?,
        onFileClick: ((Any?) -> Unit)?,
        onContactClick: ((Any?) -> Unit)?,
        onVisualMediaClick: (Any?, Any?) -> Unit,
        onUrlClick: (Any?) -> Unit,
        fromPhoneNumber: PhoneNumber?,
        conversation: Conversation2?,
        currentUserId: String?,
        forceDisplayAvatar: Boolean,
        senderInfo: SenderInfo?,
        attachmentInfoProvider: AttachmentInfoProvider,
        activityParticipantProvider: (Any?, Any?, Any?) -> Unit,
        participantProvider: (Any?, Any?) -> Unit,
        shouldDisplayTimestampProvider: (Any?) -> Unit,
        isCallLabelsEnabled: Boolean,
        isCallerAbandonedEnabled: Boolean
    ) : this(
        viewModelScope, source, null, null, onReactionClick, onReactionLongClick, onFileClick, onContactClick,
        null, null, null, null, onVisualMediaClick, onUrlClick, fromPhoneNumber, conversation, currentUserId,
        forceDisplayAvatar, senderInfo, attachmentInfoProvider, activityParticipantProvider, participantProvider,
        shouldDisplayTimestampProvider, ThreadDefaults, CallSummaryDefaults, isCallLabelsEnabled,
        isCallerAbandonedEnabled, null, null, null, null
    )

    /**
     * Replaces the generated toString to route a non-null currentUserId through
     * UserIdFormatter.toStringImpl, printing the literal "null" otherwise; every other property is
     * appended in constructor order.
     */
    override fun toString(): String {
        return "ActivityMappingData(" + "viewModelScope=" + this.viewModelScope + ", " + "source=" + this.source + ", " + "onActivityClick=" + this.onActivityClick + ", " + "onActivityLongClick=" + this.onActivityLongClick + ", " + "onReactionClick=" + this.onReactionClick + ", " + "onReactionLongClick=" + this.onReactionLongClick + ", " + "onFileClick=" + this.onFileClick + ", " + "onContactClick=" + this.onContactClick + ", " + 
	        "onTagClick=" + this.onTagClick + ", " + "onTagMenuDismiss=" + 
	        this.onTagMenuDismiss + ", " + "onTagRemoved=" + this.onTagRemoved + ", " + "onViewCallsWithThisTag=" + this.onViewCallsWithThisTag + ", " + "onVisualMediaClick=" + this.onVisualMediaClick + ", " + "onUrlClick=" + this.onUrlClick + ", " + "fromPhoneNumber=" + this.fromPhoneNumber + ", " + "conversation=" + this.conversation + ", " + "currentUserId=" + (if (currentUserId == null) "null" else UserIdFormatter.toStringImpl(currentUserId)) + ", " + "forceDisplayAvatar=" + this.forceDisplayAvatar + ", " + "senderInfo=" + this.senderInfo + ", " + "attachmentInfoProvider=" + this.attachmentInfoProvider + ", " + 
	        "activityParticipantProvider=" + this.activityParticipantProvider + ", " + "participantProvider=" + this.participantProvider + ", " + "shouldDisplayTimestampProvider=" + this.shouldDisplayTimestampProvider + ", " + "thread=" + this.thread + ", " + "callSummary=" + this.callSummary + ", " + "isCallLabelsEnabled=" + this.isCallLabelsEnabled + ", " + "isCallerAbandonedEnabled=" + this.isCallerAbandonedEnabled + ", " + "selectedLabel=" + this.selectedLabel + ", " + "targetActivityId=" + this.targetActivityId + ", " + "spamCallout=" + this.spamCallout + ", " + "onHighlightExpired=" + this.onHighlightExpired + ")"
    }
}
