/*
 * Wraps a view-model call as a no-argument action chosen by kind. Kinds 0 and 1 pass argument as
 * an Activity to onThreadCommentClick, and any other kind invokes owner as a String function.
 */
package com.telmelia.feature.conversation.single.interaction

import unnamed.Activity

class ActivityActionDispatcher(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : () -> Unit {
    override fun invoke() {
        // The casts are checked only here, so a mismatched owner or argument throws
        // ClassCastException when invoked.
        when (kind) {
            0 -> (owner as ActivityInteractionViewModel)
                .onThreadCommentClick(argument as Activity)
            1 -> (owner as ActivityInteractionViewModel)
                .onThreadCommentClick(argument as Activity)
            else -> (owner as (String) -> Unit).invoke(argument as String)
        }
    }
}
