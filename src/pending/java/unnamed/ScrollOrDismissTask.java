/*
 * Runnable that acts on a ViewBindingBase in one of two ways, fixed by the constructor used: kind
 * 0 scrolls the binding's RecyclerView back to position 0 and kind 1 dismisses the binding's
 * DialogManager. Both fields are read when run executes, not at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.common.android.CommonAndroidUtils;
import com.telmelia.feature.conversation.start.NewConversationFragment;

public final class ScrollOrDismissTask implements Runnable {
    public final int kind;
    public final ViewBindingBase owner;

    /**
     * The fragment argument is not kept; this constructor only selects kind 0.
     */
    public ScrollOrDismissTask(ViewBindingBase viewBindingBase, NewConversationFragment newConversationFragment) {
        this.kind = 0;
        this.owner = viewBindingBase;
    }

    public ScrollOrDismissTask(ViewBindingBase viewBindingBase) {
        this.kind = 1;
        this.owner = viewBindingBase;
    }

    @Override
    public final void run() {
        int popup = this.kind;
        ViewBindingBase viewBindingBase = this.owner;
        // Any nonzero kind takes the dismiss path.
        if (popup != 0) {
            DialogManager dialogManager = viewBindingBase.dialogManager;
            dialogManager.dismiss();
            return;
        }
        RecyclerView recyclerView = viewBindingBase.recyclerView;
        // Throws NullPointerException before scrolling if the RecyclerView is null.
        recyclerView.getClass();
        CommonAndroidUtils.scrollToPosition(recyclerView, 0);
    }
}
