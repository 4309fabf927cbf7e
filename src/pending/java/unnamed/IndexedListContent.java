/*
 * Renders one row of an indexed lazy list, with kind choosing between conversation rows and
 * snippet rows from the same item list. invoke receives an item scope, an index, a composer and
 * change flags. It works out which inputs changed, lets the composer skip the row when nothing
 * relevant did, and otherwise takes the item at the index and draws the row with the select and
 * action callbacks. The snippet variant also caches per-row callbacks in the composer, so they
 * keep their identity between recompositions.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedListContent implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onAction;

    public IndexedListContent(List list, int kind, Function1 onSelect, Function1 onAction) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                TransitionSpecFactory itemScope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 1–2 (mask 6) describe itemScope. When the caller left them zero, they are
                // filled with 4 if the composer sees a change and 2 if not.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Bits 4–5 (mask 48) do the same for index, using 32 for changed and 16 for
                // unchanged.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only when they
                // equal 146: scope unchanged (2), index unchanged (16), bit 7 set and bit 0 clear.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // The index must be a valid position in items.
                    CallListItemState callListItemState = (CallListItemState) this.items.get(index);
                    composer.startReplaceableGroup(-466513830);
                    ChatUiUtilsKt.ConversationRow(callListItemState, this.onSelect, this.onAction, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionSpecFactory itemScope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    Snippet snippet = (Snippet) this.items.get(index);
                    composer.startReplaceableGroup(1735839962);
                    Function1 select = this.onSelect;
                    // The callback is rebuilt only when the select function or the snippet
                    // changed, or when nothing has been remembered yet (EMPTY); otherwise the
                    // stored instance is reused.
                    boolean selectChanged = composer.changed(select) | composer.changedInstance(snippet);
                    Object selectCallback = composer.rememberedValue();
                    ColorFactory2 empty = ComposerDefaults.EMPTY;
                    if (selectChanged || selectCallback == empty) {
                        selectCallback = new SnippetCallback(select, snippet, 0);
                        composer.updateRememberedValue(selectCallback);
                    }
                    Function0 function0 = (Function0) selectCallback;
                    Function1 action = this.onAction;
                    boolean actionChanged = composer.changed(action) | composer.changedInstance(snippet);
                    // This second rememberedValue call reads the slot after the select callback's,
                    // so the two lookups must stay in this order.
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new SnippetCallback(action, snippet, 1);
                        composer.updateRememberedValue(actionCallback);
                    }
                    UiHelpers7.InfoRow(snippet, function0, (Function0) actionCallback, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
