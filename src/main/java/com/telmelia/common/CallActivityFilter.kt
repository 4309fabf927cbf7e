package com.telmelia.common

/**
 * One filter of the call view. A selected set of these narrows the call activities requested
 * from the server and read from the database; [statusName] is the conversation status a
 * conversation filter stands for.
 */
enum class CallActivityFilter(val statusName: String? = null) {
    DIRECTION_INCOMING,
    DIRECTION_OUTGOING,
    MISSED,
    VOICEMAIL,
    UNRESPONDED,
    HANDLED_BY_AI_AGENT,
    CONVERSATION_OPEN("open"),
    CONVERSATION_CLOSED("closed"),
    LABELS;

    companion object {
        /**
         * Open and closed together, which leaves the conversation status unfiltered.
         */
        @JvmField
        val defaultFilters: Set<CallActivityFilter> = setOf(CONVERSATION_OPEN, CONVERSATION_CLOSED)

        /**
         * The default filters with the label filter on.
         */
        @JvmField
        val LABELS_SET: Set<CallActivityFilter> = defaultFilters + LABELS
    }
}
