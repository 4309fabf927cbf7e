/*
 * Holds one snapshot of a screen's state: the activity, parent and comment ids, the account with
 * presence, the emoji, action, content, download and share item lists, and a recording-slide flag.
 */
package unnamed

data class ScreenState(
    val activityId: String?,
    val parentActivityId: String?,
    val commentId: String?,
    val account: MemberWithPresence2?,
    @JvmField
    val emojiItems: List<Any>,
    @JvmField
    val actionItems: List<SimpleBottomSheetItemViewModel>,
    @JvmField
    val items: List<Any>,
    val filesToDownload: List<Any>,
    val shareableItems: List<Any>,
    val isRecordingSliding: Boolean,
) {
    /**
     * Null when the account or its member is null. Because it is declared in the class body, it
     * takes no part in the data class's equals, hashCode or copy.
     */
    val accountId = account?.member?.id

    /**
     * A null id prints as "null".
     */
    override fun toString(): String = buildString {
        // The output starts with "State(" rather than the class name and lists the ten constructor
        // values in order; accountId is left out.
        append("State(")
        append("activityId=$activityId, ")
        append("parentActivityId=$parentActivityId, ")
        append("commentId=$commentId, ")
        append("account=$account, ")
        append("emojiItems=$emojiItems, ")
        append("actionItems=$actionItems, ")
        append("items=$items, ")
        append("filesToDownload=$filesToDownload, ")
        append("shareableItems=$shareableItems, ")
        append("isRecordingSliding=$isRecordingSliding")
        append(")")
    }
}
