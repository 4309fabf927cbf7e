package com.telmelia.feature.rating.call.issue

import unnamed.CallQualityIssue

/**
 * The call quality issue dialog's state: the issue type chosen ([selectedIssue], None until one
 * is) and the issues offered, each marked selected or not.
 */
data class CallQualityIssueState(
    val selectedIssue: Issue.Type,
    val issues: List<CallQualityIssue>,
) {
    object Issue {
        /**
         * An issue the user reports after a bad rating. [reason] is what the feedback and the
         * analytics event carry for it; None (no choice made) has none.
         */
        enum class Type {
            None,
            FailedToConnect,
            ChoppyAudio,
            DelayedAudio,
            DroppedCalls,
            OneWayAudio,
            Other,
            ;

            val reason: String?
                get() = if (this == None) null else name
        }
    }

    companion object {
        @JvmField
        val DEFAULT = CallQualityIssueState(Issue.Type.None, emptyList())
    }
}
