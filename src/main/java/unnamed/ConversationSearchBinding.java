/*
 * Binds a ConversationSearchViewModel to the conversation search layout. The no-results
 * placeholder's visibility and the search input's hint follow the view model's uiState StateFlow.
 * Three calls mark the binding dirty, each by setting a bit in dirtyFlags under the object's lock
 * and requesting a rebind: render for a new view model (bit 2), onFieldChange for a flow emission
 * (bit 1), and invalidateAll for a full bind (bit 4). executeBindings later takes and clears those
 * bits, re-registers the flow and applies its current value to the two views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.feature.conversation.search.ConversationSearchViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class ConversationSearchBinding extends ConversationSearchLayout {
    /**
     * Slots 0 to 2 are absent from this map. The constructor reads them as the root
     * RelativeLayout, the search input and the placeholder.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    // Bit 1: UI state changed, bit 2: view model set, bit 4: initial bind
    public long dirtyFlags;

    static {
        viewIdIndexMap.put(R.id.imageview_home_search_back, 3);
        viewIdIndexMap.put(R.id.view_search_background, 4);
        viewIdIndexMap.put(R.id.imageview_home_search_icon, 5);
        viewIdIndexMap.put(R.id.imageview_home_search_input_clear, 6);
        viewIdIndexMap.put(R.id.conversation_person_list_recyclerview, 7);
        viewIdIndexMap.put(R.id.conversations_title, 8);
        viewIdIndexMap.put(R.id.conversations_recyclerview, 9);
    }

    public ConversationSearchBinding(View view) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(view, mapBindings(null, view, 10, null, viewIdIndexMap));
    }

    private ConversationSearchBinding(View view, Object[] objArr) {
        super((Object) null, view, (RecyclerView) objArr[7], (RecyclerView) objArr[9], (TextView) objArr[8], (ImageView) objArr[3], (ImageView) objArr[6], (TextView) objArr[2], (AppCompatEditText) objArr[1], (View) objArr[4]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        this.noDataPlaceholder.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be found from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-bind bit is set; the masks below treat it like any other change, so
            // the first pass runs the full update.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        int i;
        boolean z = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationSearchViewModel conversationSearchViewModel = this.searchState;
        StateFlow stateFlow = null;
        // Mask 7 covers bits 1, 2 and 4, so any pending change reloads the state.
        if ((j & 7) != 0) {
            if (conversationSearchViewModel != null) {
                stateFlow = conversationSearchViewModel.uiState;
            }
            // The flow is registered in observer slot 0. Its emissions reach onFieldChange with id
            // 0, which sets bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            ConversationSearchState conversationSearchState = stateFlow != null ? (ConversationSearchState) stateFlow.getValue() : null;
            if (conversationSearchState != null) {
                z = conversationSearchState.showNoResults;
                i = conversationSearchState.getTitleRes();
            } else {
                // With no view model or no state, z stays false and i stays 0. The placeholder is
                // then hidden and the hint is left unchanged.
                i = 0;
            }
        } else {
            i = 0;
        }
        // The placeholder's text is the layout's (its model view, NoDataPlaceholderView, waits).
        if ((j & 7) != 0) {
            this.noDataPlaceholder.setVisibility(z ? View.VISIBLE : View.GONE);
            TextView textView = this.searchInput;
            // A title resource of 0 means none, so the current hint is kept rather than
            // overwritten.
            if (i != 0) {
                textView.setHint(i);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 marks the state dirty. Anything else returns false and
        // schedules no rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object abstractEntity) {
        // Variable id 1 is the view model; any other id is rejected with false.
        if (variableId != 1) {
            return false;
        }
        render((ConversationSearchViewModel) abstractEntity);
        return true;
    }

    @Override
    public final void render(ConversationSearchViewModel conversationSearchViewModel) {
        this.searchState = conversationSearchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Listeners are notified of variable 1 before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
