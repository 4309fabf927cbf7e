/*
 * Forwards a click to a SearchChipView's callbacks, along with the chip state the listener was
 * built for. Id 0 reports a chip click and any other id reports a chip removal.
 */
package unnamed;

import android.view.View;

import com.telmelia.feature.conversation.customviews.SearchChipView;

public final class SearchChipClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final ConversationItemState chip;
    public final SearchChipView chipView;

    public /* synthetic */ SearchChipClickListener(SearchChipView searchChipView, ConversationItemState conversationItemState, int i) {
        this.$r8$classId = i;
        this.chipView = searchChipView;
        this.chip = conversationItemState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                int i = SearchChipView.DEFAULT_SEARCH_HINT_RES;
                // The callback is fetched from the view on each click, so whichever handler the
                // view holds at that moment runs.
                this.chipView.getOnChipClicked().invoke(this.chip);
                return;
            default:
                int i2 = SearchChipView.DEFAULT_SEARCH_HINT_RES;
                this.chipView.getOnChipRemoved().invoke(this.chip);
                return;
        }
    }
}
