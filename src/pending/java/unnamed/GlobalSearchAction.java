/*
 * Renders one of two global search filter chips as a two-argument Kotlin function. The index fixed
 * at construction picks the chip: 0 draws InboxFilterChip and any other value draws
 * DateFilterChip. Both chips receive the same search state, focus requester and selection
 * callback.
 */
package unnamed;

import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchAction implements Function2 {
    public final int index;
    public final SearchState2 searchState;
    public final androidx.compose.ui.focus.b focusRequester;
    public final Function1 onSelect;

    public GlobalSearchAction(SearchState2 searchState, androidx.compose.ui.focus.b focusRequester, Function1 onSelect, int flags, int index) {
        this.index = index;
        this.searchState = searchState;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Only the first argument, the composer, is read; the second is not used.
        ComposerHandle composer = (ComposerHandle) obj;
        switch (i) {
            case 0:
                {
                    // The flags value is computed by mixBits(1) on each call and passed last to
                    // the chip.
                    int mixBits = ComposeHelpers2.mixBits(1);
                    GlobalSearchComposablesKt.InboxFilterChip(searchState, focusRequester, onSelect, composer, mixBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int mixBits2 = ComposeHelpers2.mixBits(1);
                    GlobalSearchComposablesKt.DateFilterChip(searchState, focusRequester, onSelect, composer, mixBits2);
                    return Unit.INSTANCE;
                }
        }
    }
}
