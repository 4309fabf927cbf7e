package unnamed

data class ScreenState(
    val activityId: String?,
    val parentActivityId: String?,
    val commentId: String?,
    val account: MemberWithPresence2?,
    val emojiItems: List<AccountGroupChatUi2>,
    val actionItems: List<AttachmentItem>,
    val items: List<MessageUi3>,
    val filesToDownload: List<Id>,
    val shareableItems: List<AttachedGifInfo>,
    val isRecordingSliding: Boolean,
) {
    /**
     * Computed once per instance and, being outside the constructor, ignored by equals, hashCode
     * and copy.
     */
    val accountId = account?.member?.id

    /**
     * Ids are printed through their format helpers; a null id prints as "null".
     */
    override fun toString(): String = buildString {
        append("State(")
        append("activityId=${activityId?.formatActivityId()}, ")
        append("parentActivityId=${parentActivityId?.formatActivityId()}, ")
        append("commentId=${commentId?.formatCommentId()}, ")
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
