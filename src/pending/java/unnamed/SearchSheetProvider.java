/*
 * On each invoke, builds a new list adapter wired to the given search fragment through action and
 * click handlers.
 */
package unnamed;

import com.telmelia.feature.conversation.search.ConversationClickHandler;
import com.telmelia.feature.conversation.search.ConversationSearchBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class SearchSheetProvider implements Function0 {
    public final int type;

    public final ConversationSearchBottomSheetDialogFragment fragment;

    public SearchSheetProvider(ConversationSearchBottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds a DiffListAdapter whose handlers are created with 1; any other type builds
        // a PersonListDiffAdapter whose handlers are created with 0.
        switch (this.type) {
            case 0:
                return new DiffListAdapter(null, new FragmentActionHandler(this.fragment, 1), null, null, new ConversationClickHandler(this.fragment, 1), 13);
            default:
                return new PersonListDiffAdapter(null, new FragmentActionHandler(this.fragment, 0), null, null, new ConversationClickHandler(this.fragment, 0), 13);
        }
    }
}
