/*
 * Composes one entry of the call list for a lazy list. From the item scope, index, composer and
 * change flags, it looks up the call at that index, reports the scroll position, and draws the
 * call row with remembered click and long-click actions. The position reported is the largest
 * visible index in the list state's layout info, or the saved index when nothing is visible. After
 * the row whose index is the last of the screen state's items, it adds a spacer of height 120. The
 * body is skipped when neither the scope nor the index has changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The call list's lazy-list item slot: one call row per index, reporting the visible range as it
 * composes, with a trailing spacer after the last row.
 */
public final class CallListItemContent implements Function4 {
    /**
     * items is indexed directly by the lazy-list index, so it must hold CallRowState values for
     * every index the list asks for.
     */
    public final List items;
    public final LazyListState listState;
    public final State savedIndex;
    public final Function2 onVisibleItemsUpdated;
    public final Function1 onSelect;
    public final Function1 onAction;
    /**
     * Only its item count is read, to decide which index gets the trailing spacer; the rows
     * themselves come from items.
     */
    public final HomeCallListState state;

    /**
     * savedIndex holds the saved index, onVisibleItemsUpdated receives the scroll position, and
     * state is the state whose items decide the trailing spacer.
     */
    public CallListItemContent(List items, LazyListState listState, State savedIndex, Function2 onVisibleItemsUpdated, Function1 onSelect, Function1 onAction, HomeCallListState state) {
        this.items = items;
        this.listState = listState;
        this.savedIndex = savedIndex;
        this.onVisibleItemsUpdated = onVisibleItemsUpdated;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier emptyModifier = Modifier.Companion;
        Function1 onSelect = this.onSelect;
        Object empty = Composer.Companion.getEmpty();
        List items = this.items;
        LazyListState listState = this.listState;
        Function1 onAction = this.onAction;
        // A flag of 4 marks the item scope as changed and 2 marks it unchanged.
        int changedFlag = 4;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        Function1 function = onAction;
        State savedIndex = this.savedIndex;
        int dirty;
        // Scope and index are checked with the composer only when the caller's flags carry no bits
        // for them; otherwise the caller's bits are kept.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (!composer.changed(itemScope) ? 2 : changedFlag);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs only if shouldExecute allows it for these flags; otherwise the output last
        // composed for this index is kept.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CallRowState row = (CallRowState) items.get(index);
            composer.startReplaceableGroup(117173861);
            // Pick the visible item with the largest index
            Iterator iterator = listState.getLayoutInfo().getVisibleItemsInfo().iterator();
            // For example, visible indices 3, 4 and 5 leave lastVisible at index 5, and a single
            // visible item is taken without any comparison.
            Object lastVisible;
            if (!iterator.hasNext()) {
                lastVisible = null;
            } else {
                lastVisible = iterator.next();
                if (iterator.hasNext()) {
                    int maxIndex = ((LazyListItemInfo) lastVisible).getIndex();
                    do {
                        Object next = iterator.next();
                        int nextIndex = ((LazyListItemInfo) next).getIndex();
                        if (maxIndex < nextIndex) {
                            maxIndex = nextIndex;
                            lastVisible = next;
                        }
                    } while (iterator.hasNext());
                }
            }
            LazyListItemInfo lastItem = (LazyListItemInfo) lastVisible;
            // When no item is visible, the saved index value is used instead.
            int position = lastItem != null ? lastItem.getIndex() : ((Number) savedIndex.getValue()).intValue();
            // Runs on every composition of every item, passing the saved index and the computed
            // position.
            onVisibleItemsUpdated.invoke(savedIndex.getValue(), position);
            // The click action is rebuilt only when onSelect or the row instance changes, or when
            // nothing is remembered yet. The long-click action below follows the same rule with
            // onAction.
            boolean changed = composer.changed(onSelect) | composer.changedInstance(row);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionRunner(onSelect, row, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function1 = (Function0) rememberedValue;
            boolean changed2 = composer.changed(function) | composer.changedInstance(row);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionRunner(function, row, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The runner built from onSelect is the click and the one built from onAction is the
            // long click. The null modifier makes the row use plain Modifier.
            CallItemRow.CallItemRow(row, function1, (Function0) rememberedValue2, null, composer, 0);
            // Compares the index with the screen state's item count: with 10 items, the spacer
            // goes under index 9, and with none, no index matches.
            if (index == state.getItems().size() - 1) {
                composer.startReplaceableGroup(117819652);
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 120.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(117898454);
                composer.endReplaceGroup();
            }
            // Closes the group opened before the visibility scan.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
