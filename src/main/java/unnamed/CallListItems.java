package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The call list's lazy-list content: one item per call row, keyed by the row's id.
 */
public final class CallListItems implements Function1 {
    public final HomeCallListState item;
    public final LazyListState lazyState;
    public final State callback;
    public final Function2 content;
    public final Function1 onClick;
    public final Function1 onChange;

    public CallListItems(HomeCallListState item, LazyListState lazyState, State callback, Function2 content, Function1 onClick, Function1 onChange) {
        // Each argument is stored under the field name the body casts it back from.
        this.item = item;
        this.lazyState = lazyState;
        this.callback = callback;
        this.content = content;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object obj) {
        HomeCallListState homeCallListState = item;
        LazyListState listState = lazyState;
        State stateValue = callback;
        Function2 onContent = content;
        Function1 onItemClick = onClick;
        Function1 onItemChange = onChange;
        LazyListScope lazyColumn = (LazyListScope) obj;
        List callItems = homeCallListState.getItems();
        int size = callItems.size();
        // The key is the row's id and there is no content type, as items(list, key) gives.
        Function1 keyAdapter = index -> ((CallRowState) callItems.get((Integer) index)).id;
        Function1 contentType = index -> null;
        CallListItemContent callListItemContent = new CallListItemContent(callItems, listState, stateValue, onContent, onItemClick, onItemChange, homeCallListState);
        lazyColumn.items(size, keyAdapter, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, callListItemContent));
        return Unit.INSTANCE;
    }
}
