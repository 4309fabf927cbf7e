/*
 * Click handler for a SearchChipView with two modes fixed at construction. When clearInput is set,
 * it empties the input field's text. Otherwise it passes each chip in the list, in order, to the
 * view's onChipRemoved callback.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.telmelia.feature.conversation.customviews.SearchChipView;

import java.util.Iterator;
import java.util.List;

public final class SearchChipClickListener2 implements View.OnClickListener {
    public final boolean clearInput;
    public final SearchChipView chipView;
    public final List chips;

    public SearchChipClickListener2(boolean z, SearchChipView searchChipView, List list) {
        this.clearInput = z;
        this.chipView = searchChipView;
        this.chips = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchChipView searchChipView = this.chipView;
        if (this.clearInput) {
            Editable text = searchChipView.binding.input.getText();
            // getText() may return null, and in that case the click does nothing.
            if (text != null) {
                text.clear();
                return;
            }
            return;
        }
        // static read that makes sure SearchChipView is initialized
        int i = SearchChipView.clinitTrigger;
        // The list is iterated as given; an empty list means no callback runs.
        Iterator it = this.chips.iterator();
        while (it.hasNext()) {
            searchChipView.getOnChipRemoved().invoke((ConversationItemState) it.next());
        }
    }
}
