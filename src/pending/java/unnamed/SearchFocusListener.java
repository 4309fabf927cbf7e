/*
 * Reacts to focus changes on a search field. Gaining focus asks AppUtils3 to show the keyboard for
 * the edit text. Losing focus puts the chip view's search hint back on the edit text when the chip
 * view's participants list is empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.telmelia.feature.conversation.customviews.SearchChipView;

import kotlin.Result;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final TextInputEditText editText;
    public final SearchChipView chipView;

    public SearchFocusListener(TextInputEditText editText, SearchChipView chipView) {
        this.editText = editText;
        this.chipView = chipView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputEditText editText = this.editText;
        if (hasFocus) {
            int defaultSearchHintRes = SearchChipView.DEFAULT_SEARCH_HINT_RES;
            Context context = editText.getContext();
            context.getClass();
            // The boxed Result is discarded, so whether the keyboard call succeeded has no effect
            // on the listener.
            Result.box_impl(AppUtils3.showKeyboard(context, editText));
        } else {
            SearchChipView chipView = this.chipView;
            if (chipView.participants.isEmpty()) {
                Number searchHint = chipView.searchHint;
                // A null hint leaves the current hint in place. Otherwise the number is passed to
                // setHint, which takes it as a string resource id.
                if (searchHint != null) {
                    editText.getClass();
                    editText.setHint(searchHint.intValue());
                }
            }
        }
    }
}
