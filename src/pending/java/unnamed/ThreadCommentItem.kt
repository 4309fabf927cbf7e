/*
 * A thread-comment list entity that supplies a fixed layout resource, a constant view tag and the
 * dispatcher used for clicks.
 */
package unnamed

import com.telmelia.R
import com.telmelia.feature.conversation.single.interaction.ActivityActionDispatcher

internal data class ThreadCommentItem(
    val onClicked: ActivityActionDispatcher
) : AbstractEntity() {
    override val layoutId: Int
        get() = R.layout.item_activity_reaction_thread_comment

    override val viewTag: String
        get() = "thread_comment"

    override fun toString(): String = "ThreadCommentItemViewModel(onClicked=$onClicked)"
}
