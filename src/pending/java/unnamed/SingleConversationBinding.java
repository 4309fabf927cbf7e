/*
 * Base binding for a conversation screen layout, holding final references to its header and seven
 * page ComposeViews, a dimmer View, a content Group, the root ConstraintLayout and a
 * SendMessageView. The constructor stores each view passed in, and a concrete subclass implements
 * bindListener to attach a ConversationViewModel, kept in the mutable listener field.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telmelia.feature.conversation.single.ConversationViewModel;
import com.telmelia.feature.legacy.SendMessageView;

public abstract class SingleConversationBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ComposeView headerView;
    public final View dimmerView;
    public final Group contentGroup;
    public final ComposeView pageOneView;
    public final ComposeView pageTwoView;
    public final ComposeView pageThreeView;
    public final ComposeView pageFourView;
    public final ComposeView pageFiveView;
    public final ComposeView pageSixView;
    public final ComposeView pageSevenView;
    public final ConstraintLayout rootLayout;
    public final SendMessageView sendMessageView;
    public ConversationViewModel listener;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The seven page ComposeViews are taken by position, so argument order decides which field
     * each one lands in.
     */
    public SingleConversationBinding(BindingComponent component, View view, ComposeView headerView, View dimmerView,
            Group contentGroup, ComposeView pageOneView, ComposeView pageTwoView, ComposeView pageThreeView,
            ComposeView pageFourView, ComposeView pageFiveView, ComposeView pageSixView, ComposeView pageSevenView,
            ConstraintLayout rootLayout, SendMessageView sendMessageView) {
        super(1, view, component);
        this.headerView = headerView;
        this.dimmerView = dimmerView;
        this.contentGroup = contentGroup;
        this.pageOneView = pageOneView;
        this.pageTwoView = pageTwoView;
        this.pageThreeView = pageThreeView;
        this.pageFourView = pageFourView;
        this.pageFiveView = pageFiveView;
        this.pageSixView = pageSixView;
        this.pageSevenView = pageSevenView;
        this.rootLayout = rootLayout;
        this.sendMessageView = sendMessageView;
    }

    /**
     * Implementations receive the view model to expose to the layout; this abstract class never
     * assigns listener itself.
     */
    public abstract void bindListener(ConversationViewModel conversationViewModel);
}
