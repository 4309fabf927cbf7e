/*
 * A data binding for a message-thread screen that holds its avatar, send bar, message input,
 * title, thread toolbar and app bar views, along with the thread view model. Subclasses implement
 * bindThread to attach a view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.telmelia.feature.conversation.single.thread.ActivityThreadToolbar;
import com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel;
import com.telmelia.feature.legacy.SendMessageView;

public abstract class ThreadActivityBinding extends DataBindingBase {
    public static final int NO_FLAGS;
    /**
     * Not final, unlike the view fields; bindThread receives the model to bind.
     */
    public ActivityThreadViewModel threadViewModel;
    public final ImageView avatarView;
    public final RelativeLayout sendBarLayout;
    public final SendMessageView sendMessageView;
    public final TextView titleView;
    public final ActivityThreadToolbar threadToolbar;
    public final MaterialToolbar appBar;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The views are passed in already resolved, and the constructor only stores them.
     */
    public ThreadActivityBinding(BindingComponent bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, SendMessageView sendMessageView, TextView textView, ActivityThreadToolbar activityThreadToolbar, MaterialToolbar materialToolbar) {
        super(1, view, bindingComponent);
        this.avatarView = imageView;
        this.sendBarLayout = relativeLayout;
        this.sendMessageView = sendMessageView;
        this.titleView = textView;
        this.threadToolbar = activityThreadToolbar;
        this.appBar = materialToolbar;
    }

    public abstract void bindThread(ActivityThreadViewModel activityThreadViewModel);
}
