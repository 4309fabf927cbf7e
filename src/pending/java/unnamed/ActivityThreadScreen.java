/*
 * Abstract data-binding base for a conversation thread screen: it keeps the root constraint
 * layout, message input view and toolbar handed in at construction, and leaves bindThread to
 * subclasses for attaching a thread view model.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.feature.conversation.single.thread.ActivityThreadToolbar;
import com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel;
import com.telmelia.feature.legacy.SendMessageView;

public abstract class ActivityThreadScreen extends ViewDataBinding {

    public static final int INITIAL_STATE = 0;

    public final ConstraintLayout layout;

    public final SendMessageView sendMessageView;

    public final ActivityThreadToolbar toolbar;
    /**
     * Mutable, unlike the view fields; it is the slot available to hold the view model given to
     * bindThread.
     */
    public ActivityThreadViewModel currentThread;

    public ActivityThreadScreen(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, SendMessageView sendMessageView, ActivityThreadToolbar activityThreadToolbar) {
        super(1, view, bindingComponent);
        this.layout = constraintLayout;
        this.sendMessageView = sendMessageView;
        this.toolbar = activityThreadToolbar;
    }

    public abstract void bindThread(ActivityThreadViewModel activityThreadViewModel);
}
