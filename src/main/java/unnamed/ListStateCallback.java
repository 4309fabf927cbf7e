package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value of a lazy list's state for a derived state. The call list (kind 5) derives the
 * index of its first visible row, which it reports with the last visible one and saves as the
 * scroll position.
 */
public final class ListStateCallback implements Function0 {
    public final LazyListState listState;
    public final int kind;

    public ListStateCallback(LazyListState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return listState.getFirstVisibleItemIndex();
    }
}
