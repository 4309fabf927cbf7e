/*
 * Builds the one string that TalkBack speaks for a conversation-list row, and keeps the row's
 * accessibility rules as a list of prose notes. buildContentDescription reads a
 * ChatListRowA11yContext, formats the names, the time label and the preview through the supplied
 * ChatListA11yStrings, and collects the non-blank pieces in a fixed order. It then joins those
 * pieces into sentences. The method never reads the notes, so editing them changes no spoken
 * output.
 */
package unnamed

internal object ConversationRowAccessibility {

    /**
     * Prose only: each entry states an intended row or toolbar behavior, and nothing in this
     * object enforces it.
     */
    val designNotes = listOf(
        "Design north star: Gmail's Android conversation-list bulk-selection behavior. Where TalkBack" +
            "\nbehavior is ambiguous, match Gmail's spoken model rather than inventing a new convention.",
        "Each conversation row is one TalkBack focus target: avatar, badges, title, preview," +
            "\ntimestamp, and selection chrome are not separate accessibility elements.",
        "Outside bulk-selection mode, TalkBack double-tap-and-hold opens the contextual bottom sheet.",
        "Non-bulk rows expose the contextual bottom sheet as a TalkBack custom action (\"Show actions\").",
        "Swipe actions are available from the row's TalkBack actions menu.",
        "A draft row (a locally composed conversation that has not been created on the backend)" +
            "\nonly exposes a single \"Delete\" TalkBack action, matching its single trailing swipe" +
            "\ngesture. None of the other row actions (read/unread, pin, done/open) apply to a draft.",
        "Bulk-selection entry is toolbar-owned. Rows do not expose double-tap-and-hold or a custom" +
            "\nTalkBack action to enter bulk mode; users enter bulk selection from the visible toolbar" +
            "\nbutton.",
        "The contextual bottom sheet keeps the visual drag handle, but action items should be the" +
            "\nfirst announced targets.",
        "Material may still emit a TalkBack traversal sound when focus passes the handle region; this" +
            "\nis not desired but is not removable with the stock sheet behavior.",
        "When focus lands on the first action row, Material commonly announces sheet chrome before" +
            "\nthe row label; TalkBack users can encounter this timing behavior in stock bottom sheets.",
        "In bulk-selection mode, row activation preserves navigation: double-tap still opens the" +
            "\nconversation, while selection changes happen through double-tap-and-hold or the row custom" +
            "\naction (\"Select conversation\" / \"Deselect conversation\").",
        "Bulk-selection speech follows Gmail's result phrasing: \"Selected: <title>\" /" +
            "\n\"Deselected: <title>\". The title is the conversation identity only; TalkBack should not" +
            "\nre-read the full preview, timestamp, or other row details for selection changes.",
        "The visual checkbox is selection chrome, not a separate TalkBack target. The row stays a" +
            "\nsingle TalkBack element with the row actions above.",
        "The host toolbar owns mode-level announcements such as showing and hiding bulk actions." +
            "\nThese are screen-level events rather than state on one focused row; attaching them to row or" +
            "\ntoolbar semantics is not reliable because TalkBack focus may be on another element when the" +
            "\nmode changes.",
        "Our bulk-selection implementation intentionally differs from Gmail in one place:" +
            "\ndeselecting the final selected row leaves bulk-selection mode active with zero selected" +
            "\nrows. The user exits explicitly from the toolbar.",
        "Select all / deselect all is toolbar-owned, not part of the row contract. The toolbar keeps" +
            "\nvisible text short, but TalkBack users hear the affected count and the post-toggle selected" +
            "\ncount.",
        "Select and deselect actions are exposed only while bulk selection mode is active.",
        "Loading skeleton rows are decorative and hidden from TalkBack.",
    )

    /**
     * Returns the parts in this order: participants, potential spam, unread count, pinned,
     * scheduled messages, time, preview, viewers and additional info. Each optional part is left
     * out when its flag is false, its count is zero or its text is blank.
     */
    fun buildContentDescription(
        row: ChatListRowA11yContext,
        strings: ChatListA11yStrings
    ): String {
        val participantInfo = row.participantInfo
        val viewers = row.viewers
        val participants = formatJoinedNames(participantInfo, strings, isContentDescription = true)
        val lastActivity = row.lastActivity
        val timeStr = ConversationUiUtils.getActivityLabel(lastActivity.timestamp, strings)
        // A preview that trims to null skips the prefix handling below, so no preview part is
        // spoken.
        val rawPreviewStr = lastActivity.preview.trimToNull()
        // The prefix picks the wording: NoPrefix keeps the raw text, TransformPrefix wraps it with
        // draftPreview, and ParticipantName wraps it with participantPreview. If the participant's
        // name is blank, the raw text is used unchanged.
        val previewStr = when {
            rawPreviewStr == null -> null
            else -> when (val prefix = lastActivity.previewPrefix) {
                NoPrefix -> rawPreviewStr
                TransformPrefix -> strings.draftPreview(rawPreviewStr)
                is ParticipantName -> prefix.name.trimToNull()?.let { name ->
                    strings.participantPreview(name, rawPreviewStr)
                } ?: rawPreviewStr
            }
        }
        // The order of the appends below is the spoken order, so moving an append reorders the
        // announcement.
        val parts = mutableListOf<String>()

        participants.trimToNull()?.let(parts::add)
        if (row.isPotentialSpam) {
            parts.add(strings.potentialSpam)
        }
        // Only a positive count is announced; for example, unreadCount 3 adds strings.unread(3),
        // while 0 adds nothing.
        if (row.unreadCount > 0) {
            parts.add(strings.unread(row.unreadCount))
        }
        if (row.isPinned) {
            parts.add(strings.pinned)
        }
        if (row.hasScheduledMessages) {
            parts.add(strings.scheduledMessages)
        }
        timeStr.trimToNull()?.let(parts::add)
        // Drops the preview when it equals the time label ignoring case, so the same words are not
        // spoken twice; a preview of "Yesterday" with a time label of "yesterday" leaves only the
        // time.
        previewStr
            .takeUnless { it != null && it.equals(timeStr, ignoreCase = true) }
            .trimToNull()?.let(parts::add)
        // strings.viewers receives the whole list, and an empty list adds no part.
        if (viewers.isNotEmpty()) {
            parts.add(strings.viewers(viewers))
        }
        // Extra caller-supplied text always goes last, so it never gets a trailing separator.
        row.additionalInfo.trimToNull()?.let(parts::add)

        // Every part but the last is followed by a sentence break, unless it already ends in punctuation.
        return parts.withIndex().joinToString(separator = "") { (index, part) ->
            if (index == parts.lastIndex) return@joinToString part
            // The last character is checked after trimming, but the untrimmed part is appended.
            // For example, "Alice", "Pinned." and "Hi" join as "Alice. Pinned. Hi", and a part
            // "Done! " gets one more space after its trailing space.
            val punctuation = part.trim()
                .lastOrNull()
                ?.takeIf { it == '.' || it == '!' || it == '?' }
                ?.let { " " }
                ?: ". "

            "$part$punctuation"
        }
    }
}
