/*
 * Base binding for the edit-comment layout that holds direct references to its avatar image,
 * relative layout container, recycler list and message input view. Subclasses implement
 * bindComment to attach an EditActivityCommentViewModel. The constructor passes 0 as the first
 * superclass argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel;
import com.telmelia.feature.legacy.SendMessageView;

public abstract class EditCommentItemBase extends a3h {

    public static final int DEFAULT_MODE = 0;

    public final ImageView avatar;

    public final RelativeLayout container;

    public final RecyclerView recyclerView;

    public final SendMessageView sendMessageView;

    /**
     * Nothing in this class assigns this field, so it stays null until it is set from outside.
     */
    public EditActivityCommentViewModel editComment;

    public EditCommentItemBase(BindingComponent bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView, SendMessageView sendMessageView) {
        super(0, view, bindingComponent);
        this.avatar = imageView;
        this.container = relativeLayout;
        this.recyclerView = recyclerView;
        this.sendMessageView = sendMessageView;
    }

    public abstract void bindComment(EditActivityCommentViewModel editActivityCommentViewModel);

}
