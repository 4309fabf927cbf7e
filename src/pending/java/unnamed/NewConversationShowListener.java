/*
 * Prepares the search box when a dialog is shown. It fills the chip view's initial search text
 * from the fragment's navigation arguments, then shows the keyboard for the chip's edit text.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.telmelia.feature.conversation.customviews.SearchChipView;
import com.telmelia.feature.conversation.start.NewConversationFragment;

public final class NewConversationShowListener implements DialogInterface.OnShowListener {
    public final ViewBindingBase binding;
    public final NewConversationFragment fragment;

    public NewConversationShowListener(ViewBindingBase fragmentNewConversationBinding, NewConversationFragment newConversationFragment) {
        this.binding = fragmentNewConversationBinding;
        this.fragment = newConversationFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        SearchChipView searchChipView = this.binding.searchChipView;
        // navArgs is read only when the dialog shows, not when the listener is created.
        searchChipView.setInitialSearchText(((NewConversationFragmentArgs) this.fragment.navArgs.getValue()).searchText);
        Context context = searchChipView.getContext();
        // These null checks on the context and the edit text run before the keyboard call.
        context.getClass();
        TextInputEditText textInputEditText = searchChipView.binding.searchEditText;
        textInputEditText.getClass();
        AppUtils3.showKeyboard(context, textInputEditText);
    }
}
