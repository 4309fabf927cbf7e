/*
 * Runs the action picked by index on behalf of an activity comments fragment. Indices 0 to 2 build
 * the list adapters and their combined thread adapter. Index 3 syncs the focused comment and
 * scrolls, and index 4 reloads. Any other index shows a toast. The adapter from index 1 receives a
 * task with index 3, so that branch runs as the adapter's callback.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.common.android.fragment.FragmentExtKt
import com.telmelia.feature.conversation.single.itemviewmodels.CommentInfoProvider
import com.telmelia.feature.conversation.single.thread.ActivityCommentsFragment
import kotlinx.coroutines.flow.update

class CommentsFragmentTask(
    @JvmField val fragment: ActivityCommentsFragment,
    @JvmField val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val index = this.index
        val fragment = this.fragment
        when (index) {
            0 -> return DiffListAdapter(ItemDiffCallbacks(17), null, null, fragment.viewModel.itemActionHandler, null, 22)
            1 -> return DiffListAdapter(ItemDiffCallbacks(17), null, CommentsFragmentTask(fragment, 3), null, null, 26)
            2 -> return ThreadDiffAdapter(fragment.activityAdapter, fragment.commentsAdapter)
            3 -> {
                val viewModel = fragment.viewModel
                val state = viewModel.state
                val firstItem = viewModel.currentItems().firstOrNull() as? ItemViewModelAccessor
                val infoProvider = firstItem?.infoProvider()
                val commentInfoProvider = infoProvider as? CommentInfoProvider
                val commentId = commentInfoProvider?.commentId
                val focusedItemId = state.value.focusedItemId
                // Acts only when a focused id exists and differs from the first item's comment id,
                // or the first item has no comment id.
                if (focusedItemId != null && (commentId == null || focusedItemId != commentId)) {
                    val firstItemAgain = viewModel.currentItems().firstOrNull() as? ItemViewModelAccessor
                    val firstId = firstItemAgain?.infoProvider()?.id
                    if (firstId != null) {
                        // position of the first item that no longer belongs to the leading item
                        val position = viewModel.currentItems().indexOfFirst {
                            (it as ItemViewModelAccessor).infoProvider()!!.id != firstId
                        }
                        // indexOfFirst gives -1 when every item shares the leading id, and then no
                        // event is sent. For example, ids A, A, B give position 2.
                        if (position >= 0) {
                            viewModel.events.trySend(CommentPositionUpdate(position))
                        }
                    }
                }
                // The focused id is then set to the current first comment's id, or null when there
                // is none.
                state.update { it.copy(focusedItemId = commentId) }
                val view: View? = fragment.view
                if (view != null) {
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_comments)
                    // The scroll is posted, so it runs after the pending layout pass.
                    recyclerView?.post(ScrollToCommentTask(0, fragment, recyclerView))
                }
                return Unit
            }
            4 -> {
                fragment.viewModel.reload()
                return Unit
            }
            else -> {
                FragmentExtKt.showToast(fragment, R.string.external_storage_permissions_denied)
                return Unit
            }
        }
    }
}
