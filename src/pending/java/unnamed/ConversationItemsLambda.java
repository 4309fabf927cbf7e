/*
 * Runs one of two fragment actions chosen by an integer tag and returns Unit, so it fits a
 * no-argument Kotlin callback.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.conversation.single.ConversationItemsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationItemsLambda implements Function0 {
    public final int kind;
    public final ConversationItemsFragment fragment;

    public ConversationItemsLambda(ConversationItemsFragment conversationItemsFragment, int i) {
        this.kind = i;
        this.fragment = conversationItemsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConversationItemsFragment conversationItemsFragment = this.fragment;
        // kind 0 refreshes the fragment's view model; every other value, negative ones included,
        // shows the storage-permission-denied snackbar.
        switch (this.kind) {
            case 0:
                conversationItemsFragment.getViewModel().refresh();
                return Unit.INSTANCE;
            default:
                FragmentExtKt.showSnackbarFragmentResource(conversationItemsFragment, R.string.external_storage_permissions_denied);
                return Unit.INSTANCE;
        }
    }
}
