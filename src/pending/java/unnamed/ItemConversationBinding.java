/*
 * A data-binding class for a conversation row. It binds a RowViewModel's reactions state to the
 * row background, a title showing the count in a colour, and a subtitle of reactor names, and it
 * wires click and long-click handlers. mDirtyFlags records pending work as bits: 1 for a
 * state-flow change, 2 for a new view model, and 4 for the first bind. Setters and flow changes
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock and
 * applies only the parts they cover.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class ItemConversationBinding extends BaseDataBinding implements Binding {
    public static final int NO_ID = 0;
    public final PageSelectClickListener callback;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public RowViewModel viewModel;

    public ItemConversationBinding(View view) {
        super(1, view, null);
        // The three children come back in a fixed order: index 0 is the root layout, 1 the
        // subtitle and 2 the title.
        Object[] bindChildren = BaseDataBinding.bindChildren(view, 3, null, null);
        TextView textView = (TextView) bindChildren[2];
        TextView textView2 = (TextView) bindChildren[1];
        this.titleView = textView;
        this.subtitleView = textView2;
        // All bits are marked dirty while the views are set up. The flags are then narrowed to 4,
        // which still passes masks 7 and 6, so the first pass binds state, long-click and click.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindChildren[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root view with this binding lets the binding be found from the view later.
        view.setTag(R.id.dataBinding, this);
        this.callback = new PageSelectClickListener(this, 1, 1);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Runs the row's onClick with its item. When no view model is set yet, a click does nothing.
     */
    @Override
    public final void onLocalFieldChanged(int callbackId) {
        RowViewModel rowViewModel = this.viewModel;
        if (rowViewModel != null) {
            rowViewModel.onClick.invoke(rowViewModel.item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int backgroundRes;
        int colorRes;
        String reactorNames;
        String reactionCount;
        // Reading and clearing in one locked step means a change flagged during binding sets a
        // fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RowViewModel rowViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4: state is re-read after a flow emission, a new view model
        // or the first bind. For example, flags 2 give 2 & 7 = 2.
        long stateDirty = 7 & dirtyFlags;
        reactorNames = null;
        reactionCount = null;
        backgroundRes = 0;
        colorRes = 0;
        if (stateDirty != 0) {
            StateFlow stateFlow = rowViewModel != null ? rowViewModel.state : null;
            // The flow is registered under local field 0, which is the id that onFieldChange
            // accepts for later emissions.
            BindingRegistry.registerFlow(this, 0, stateFlow);
            ReactionsState reactionsState = (ReactionsState) (stateFlow != null ? stateFlow.getValue() : null);
            // With no view model or no value, both texts become null and the colour becomes 0,
            // while backgroundRes 0 leaves the current background untouched.
            if (reactionsState != null) {
                reactionCount = reactionsState.reactionCount;
                reactorNames = reactionsState.reactorNames;
                colorRes = reactionsState.colorRes;
                backgroundRes = reactionsState.backgroundRes;
            }
        }
        if (stateDirty != 0) {
            if (backgroundRes != 0) {
                this.rootLayout.setBackgroundResource(backgroundRes);
            }
            TextBindings.setText(this.titleView, reactionCount);
            ViewUtils.setTextColorRes(this.titleView, colorRes);
            TextBindings.setText(this.subtitleView, reactorNames);
        }
        // Mask 6 redoes the long-click listener only for a new view model or the first bind, not
        // for state emissions. A null onLongClick removes the listener.
        if ((6 & dirtyFlags) != 0) {
            Function1 function1 = rowViewModel != null ? rowViewModel.onLongClick : null;
            this.rootLayout.setOnLongClickListener(function1 != null ? new LongClickDispatcher(0, function1, rowViewModel) : null);
        }
        // Only the first pass installs the debounced click listener, since callback is created
        // once in the constructor.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.setDebouncedClickListener(this.rootLayout, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only field 0 of local field 0 sets bit 1 and reports a change. Every other combination
        // returns false and leaves the flags alone.
        if (localFieldId == 0) {
            StateFlow stateFlow = (StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setObjectValue(AbstractEntity abstractEntity) {
        // Any entity that is not a RowViewModel fails the cast with ClassCastException. Otherwise
        // the method always returns true.
        setViewModel((RowViewModel) abstractEntity);
        return true;
    }

    public final void setViewModel(RowViewModel rowViewModel) {
        this.viewModel = rowViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass rebind state (mask 7) and the long-click listener (mask
            // 6), but not the click listener (mask 4).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
