/*
 * Composes one row of the chat list for an item index. It looks up the conversation in state,
 * wraps onClick, the scope and the view model in remembered callbacks, and renders ChatListRow, or
 * a placeholder row when the item at that index is null. The incoming changed flags decide whether
 * the body runs or the composer skips to the end of the group. Remembered values are read from
 * composer slots in sequence, so the order of the rememberedValue calls must stay the same on
 * every recomposition.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ChatListRowContent implements Function4 {
    public final CoroutineScope scope;
    public final ChatListViewModel viewModel;
    public final Function1 onClick;
    public final ChatListState state;
    public final Set expandedIds;
    public final boolean selected;
    public final ChatListA11yStrings callbacks;

    public ChatListRowContent(ChatListState state, Set expandedIds, boolean selected, Function1 onClick, ChatListA11yStrings callbacks, CoroutineScope scope, ChatListViewModel viewModel) {
        this.state = state;
        this.expandedIds = expandedIds;
        this.selected = selected;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        Object callback;
        Object callback2;
        Object callback3;
        Object callback4;
        Object callback5;
        TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) itemScope;
        int index = ((Integer) indexArg).intValue();
        Composer2 composer2 = (Composer2) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        transitionSpecFactory.getClass();
        // Bits 6 describe itemScope: if the caller supplied no state, the composer is asked, and 4
        // (changed) or 2 (same) is recorded. Bits 48 do the same for index, using 32 or 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(transitionSpecFactory) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changedInt(index) ? 32 : 16;
        }
        Unit unit = null;
        // shouldExecute receives bit 1 of dirty and whether dirty masked with 147 differs from
        // 146; when it returns false, skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Conversation13 conversation13 = (Conversation13) this.state.items.get(index);
            if (conversation13 != null) {
                // Separate group keys for the present and absent cases keep their slot contents
                // apart when a row switches between them.
                composer2.startReplaceGroup(610663806);
                String id = conversation13.id;
                // The row is expanded when expandedIds holds the conversation's id.
                boolean contains = this.expandedIds.contains(id);
                ComposeModifier modifier = TransitionSpecFactory.buildEnterSpec(transitionSpecFactory);
                Function1 onClick = this.onClick;
                boolean changed = composer2.changed(onClick);
                Object remembered = composer2.rememberedValue();
                // Each callback is rebuilt only when one of its inputs changed or its slot still
                // holds the empty marker; otherwise the instance from the previous composition is
                // reused, so ChatListRow receives the same lambda objects.
                ColorFactory2 empty = ComposerEmpty.VALUE;
                if (changed || remembered == empty) {
                    callback = new CallbackDispatcher(9, onClick);
                    composer2.updateRememberedValue(callback);
                } else {
                    callback = remembered;
                }
                Function1 callback6 = (Function1) callback;
                boolean changed2 = composer2.changed(onClick);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    callback5 = new CallbackDispatcher(10, onClick);
                    composer2.updateRememberedValue(callback5);
                } else {
                    callback5 = remembered2;
                }
                Function1 callback7 = (Function1) callback5;
                // This callback also captures the conversation, so it is rebuilt when either
                // onClick or the conversation instance changes.
                boolean changed3 = composer2.changed(onClick) | composer2.changedInstance(conversation13);
                Object remembered3 = composer2.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    callback4 = new MultiCaseLambda2(20, onClick, conversation13);
                    composer2.updateRememberedValue(callback4);
                } else {
                    callback4 = remembered3;
                }
                Function1 callback8 = (Function1) callback4;
                boolean changed4 = composer2.changed(onClick);
                Object remembered4 = composer2.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    callback3 = new CallbackDispatcher(11, onClick);
                    composer2.updateRememberedValue(callback3);
                } else {
                    callback3 = remembered4;
                }
                Function1 callback9 = (Function1) callback3;
                CoroutineScope coroutineScope = this.scope;
                boolean changed5 = composer2.changedInstance(coroutineScope);
                ChatListViewModel viewModel = this.viewModel;
                // Non-short-circuit | makes every changed check run, so each input's slot is
                // consulted on every pass.
                boolean changed6 = changed5 | composer2.changed(viewModel) | composer2.changedInstance(conversation13) | composer2.changed(onClick);
                Object remembered5 = composer2.rememberedValue();
                if (changed6 || remembered5 == empty) {
                    callback2 = new com.telmelia.featurev2.home.chatlist.ChatListStringLauncher(coroutineScope, viewModel, conversation13, onClick);
                    composer2.updateRememberedValue(callback2);
                } else {
                    callback2 = remembered5;
                }
                Function1 callback10 = (Function1) callback2;
                UiHelpers2.ChatListRow(conversation13, this.selected, contains, callback6, callback7, callback8, callback9, this.callbacks, modifier, false, false, callback10, composer2, 0, 0, 1536);
                composer2.end(false);
                unit = Unit.INSTANCE;
            } else {
                composer2.startReplaceGroup(610663805);
                composer2.end(false);
            }
            // unit is set only after a row has been drawn, so null here means the item was missing
            // and a placeholder is shown.
            if (unit == null) {
                composer2.startReplaceGroup(-395876841);
                // (dirty >> 3) & 14 moves the index's change bits into the first parameter
                // position: a dirty value containing 32 gives 4.
                ComposeSupport.PlaceholderRow(index, (dirty >> 3) & 14, composer2);
            } else {
                composer2.startReplaceGroup(-395943801);
            }
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
