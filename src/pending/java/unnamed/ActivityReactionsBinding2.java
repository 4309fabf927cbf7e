/*
 * Data binding for a reaction activity row. It binds the view model's name, plus the reactions,
 * participants and time text from its provider's participant StateFlow, into participant,
 * reaction, name and time views under a ConstraintLayout. Bits in dirtyFlags drive
 * executeBindings: 1 marks a flow change, 2 a new view model, and 4 the first pass, which installs
 * the name view's listeners. setViewModel and onFieldChange set bits; executeBindings takes and
 * clears them under the lock, then updates only the views those bits affect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.ActivityReactionsFlexboxLayout;
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;
import com.telmelia.feature.legacy.avatar.OneParticipantView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ActivityReactionsBinding2 extends ViewDataBinding implements Binding, VisibilityFilter2 {
  /**
   * Maps the IDs of layout views that take no binding expressions to their slots in the bindings
   * array.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public final OneParticipantView participantsView;

  public final ActivityReactionsFlexboxLayout reactionsLayout;

  public final ConstraintLayout rootLayout;

  public final TextView timeView;

  public EmojiActivityItemViewModel viewModel;

  /**
   * Bit set of pending updates: 1 for the participant flow, 2 for the view model, 4 for the
   * initial pass.
   */
  public long dirtyFlags;

  public final LongClickListener longClickListener;

  public final PageSelectClickListener clickCallback;

  public final TextView nameView;

  static {
    viewIdToIndex.put(R.id.space_activity, 5);
    viewIdToIndex.put(R.id.barrier_activity_contentBottom, 6);
    viewIdToIndex.put(R.id.barrier_activity_contentStart, 7);
    viewIdToIndex.put(R.id.barrier_activity_thread, 8);
  }

  public ActivityReactionsBinding2(View view) {
    super(1, view, null);
    Object[] bindings = ViewDataBinding.j(view, 9, null, viewIdToIndex);
    // Slots 0 to 4 hold the views this binding updates; slots 5 to 8 match the entries in
    // viewIdToIndex.
    participantsView = (OneParticipantView)bindings[1];
    // Views without bindings are still type-checked.
    Barrier contentBottomBarrier = (Barrier)bindings[6];
    Barrier contentStartBarrier = (Barrier)bindings[7];
    Barrier threadBarrier = (Barrier)bindings[8];
    reactionsLayout = (ActivityReactionsFlexboxLayout)bindings[3];
    Space activitySpace = (Space)bindings[5];
    rootLayout = (ConstraintLayout)bindings[0];
    nameView = (TextView)bindings[2];
    timeView = (TextView)bindings[4];
    dirtyFlags = -1L;
    participantsView.setTag(null);
    reactionsLayout.setTag(null);
    rootLayout.setTag(null);
    nameView.setTag(null);
    timeView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    clickCallback = new PageSelectClickListener(this, 2, 1);
    longClickListener = new LongClickListener(this, 1);
    // Leaves only bit 4, so the first pass installs the listeners and, because 7 & 4 is nonzero,
    // also computes the state-driven values.
    synchronized(this) {
      dirtyFlags = 4L;
    }

    o();
  }

  @Override
  public final void handleClick(int sourceId) {
    // Does nothing when no view model or provider is set; otherwise passes the provider's item
    // view model to its item filter function. sourceId is ignored.
    EmojiActivityItemViewModel model = viewModel;
    if (model != null) {
      ItemInfoProvider provider = model.getItemInfoProvider();
      if (provider != null) {
        provider.getItemFilter().invoke(provider.getItemViewModel());
      }
    }

  }

  @Override
  public final boolean matchesFilter(int sourceId) {
    EmojiActivityItemViewModel model = viewModel;
    if (model != null) {
      ItemInfoProvider provider = model.getItemInfoProvider();
      if (provider != null) {
        provider.refresh();
        return true;
      }
    }

    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Taking and clearing the bits together means bits set while this pass runs stay pending for
    // the next pass instead of being lost.
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }

    EmojiActivityItemViewModel model = viewModel;
    // Mask 7 covers all three bits. For example, flags 1 (flow change only) gives stateFlags 1 but
    // modelFlags 0, so spacing, name and time visibility keep their defaults and their views are
    // not touched below.
    long stateFlags = 7L & flags;
    boolean participantsVisible = false;
    int spacing;
    boolean timeVisible;
    boolean participantsKeepSpace;
    String timeText;
    List participants;
    String name;
    List reactions;
    if (stateFlags != 0L) {
      ItemInfoProvider provider;
      if (model != null) {
        provider = model.getItemInfoProvider();
      } else {
        provider = null;
      }

      long modelFlags = flags & 6L;
      if (modelFlags != 0L && provider != null) {
        spacing = provider.getVerticalSpacing();
        timeVisible = (Boolean)provider.getMessageMapper().invoke(provider.getItemViewModel());
      } else {
        spacing = 0;
        timeVisible = false;
      }

      StateFlow participantsState;
      if (provider != null) {
        participantsState = provider.getParticipantsState();
      } else {
        participantsState = null;
      }

      // Registers the provider's flow, or null when there is no provider, under local field id 0,
      // which is the id onFieldChange checks.
      BindingRegistrations.registerStateFlow(this, 0, participantsState);
      State4 state;
      if (participantsState != null) {
        state = (State4)participantsState.getValue();
      } else {
        state = null;
      }

      // Until a state exists, participants are hidden and the lists and time text are null.
      if (state != null) {
        reactions = state.reactions;
        participantsKeepSpace = state.participantsKeepSpace;
        participantsVisible = state.participantsVisible;
        timeText = state.timeText;
        participants = state.participants;
      } else {
        participantsVisible = false;
        participantsKeepSpace = false;
        timeText = null;
        reactions = null;
        participants = null;
      }

      if (modelFlags != 0L && model != null) {
        name = model.text;
      } else {
        name = null;
      }
    } else {
      spacing = 0;
      timeVisible = false;
      participantsKeepSpace = false;
      name = null;
      reactions = null;
      timeText = null;
      participants = null;
    }

    if (stateFlags != 0L) {
      this.participantsView.setParticipants(participants);
      ViewUtils2.setVisible(this.participantsView, participantsVisible, participantsKeepSpace);
      ViewUtils2.setReactions(this.reactionsLayout, reactions);
      HttpMethod2.setTextIfChanged(this.timeView, timeText);
    }

    // Bits 2 and 4 cover margin, name text and time visibility, which depend on the view model
    // rather than on the flow.
    if ((flags & 6L) != 0L) {
      ViewUtils2.setMarginStartEndRes(spacing, rootLayout);
      HttpMethod2.setTextIfChanged(nameView, name);
      ViewUtils2.setVisible(timeView, timeVisible, null);
    }

    // Listeners are set only on a bit-4 pass, and only the constructor sets that bit.
    if ((flags & 4L) != 0L) {
      nameView.setOnLongClickListener(longClickListener);
      ViewUtils2.setDebouncedClickListener(nameView, clickCallback);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only field 0 of the flow registered at local id 0 marks bit 1; every other notification
    // returns false.
    if (localFieldId == 0) {
      StateFlow flow = (StateFlow)object;
      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean setViewModel(AbstractEntity entity) {
    // The cast throws ClassCastException if entity is not an EmojiActivityItemViewModel. Bit 2
    // makes the next pass refresh both the model-driven and the state-driven views.
    viewModel = (EmojiActivityItemViewModel)entity;
    synchronized(this) {
      dirtyFlags |= 2L;
    }

    l(1);
    o();
    return true;
  }
}
