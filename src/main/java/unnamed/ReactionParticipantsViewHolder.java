/*
 * Data-binding base for a layout holding two RecyclerViews, a touch-intercepting layout and an
 * overlay view, plus one bound view model. The static bind method returns the concrete
 * ReactionParticipantsBinding for an already inflated view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.common.android.TouchEventInterceptorLayout;
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel;

public abstract class ReactionParticipantsViewHolder extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    /** The bound view model (the dialog's reactionParticipants variable). */
    public ReactionParticipantsViewModel reactionParticipants;
    public final RecyclerView reactionsRecyclerView;
    public final RecyclerView participantsRecyclerView;
    public final TouchEventInterceptorLayout touchInterceptorLayout;
    public final View overlayView;

    static {
        DEFAULT_INDEX = 0;
    }

    public ReactionParticipantsViewHolder(Object bindingComponent, View root, RecyclerView reactionsRecyclerView, RecyclerView participantsRecyclerView, TouchEventInterceptorLayout touchEventInterceptorLayout, View overlayView) {
        // ViewDataBinding's third argument is the count of observable local fields; this binding
        // declares one.
        super(bindingComponent, root, 1);
        this.reactionsRecyclerView = reactionsRecyclerView;
        this.participantsRecyclerView = participantsRecyclerView;
        this.touchInterceptorLayout = touchEventInterceptorLayout;
        this.overlayView = overlayView;
    }

    /** The binding of the who-reacted dialog's view (dialog_reaction_participants). */
    public static ReactionParticipantsViewHolder bind(View view) {
        return new ReactionParticipantsBinding(view);
    }

    /**
     * Subclasses implement this to bind the given view model; the parameter name stands as
     * written.
     */
    public abstract void bindReactionParticipants(ReactionParticipantsViewModel adapter);
}
