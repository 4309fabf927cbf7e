/*
 * A four-argument composable lambda whose kind, fixed by the constructor, picks one of two bodies.
 * Kind 0 renders one page by index: it emits a layout node padded 16 horizontally, then calls the
 * first stored composable for index 0 or the second for index 1. Each of those gets its own lazy
 * state and the shared drawer state. Kind 1 renders a top bar: a bulk-selection bar with the
 * selected count when a BulkActionsState is given, otherwise a left-aligned navigation bar item
 * built from the chat state, callbacks and coroutine scope. Both bodies return Unit.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambda4 implements Function4 {
    public final int kind;
    public final Object drawerState;
    public final Function onClose;
    public final Object contentSlot;
    public final Object listState;
    public final Object headerState;

    /**
     * Kind 1 reuses the fields with other types: contentSlot holds the ChatState, onClose a
     * Function1, listState the CoroutineScope, headerState a second Function1 and drawerState the
     * ComposeModifier2. The default branch casts them back.
     */
    public ComposableLambda4(ChatState chatState, Function1 function1, CoroutineScope coroutineScope, Function1 composeModifierFresh, ComposeModifier2 contentSlot2) {
        this.kind = 1;
        this.contentSlot = chatState;
        this.onClose = function1;
        this.listState = coroutineScope;
        this.headerState = composeModifierFresh;
        this.drawerState = contentSlot2;
    }

    /**
     * Kind 0 stores two composable slots, each paired with its own lazy state, plus one drawer
     * state that both share.
     */
    public ComposableLambda4(androidx.compose.runtime.internal.a contentSlot, androidx.compose.foundation.lazy.b listState,
            androidx.compose.material3.i0 drawerState, androidx.compose.runtime.internal.a onClose,
            androidx.compose.foundation.lazy.b headerState) {
        this.kind = 0;
        this.contentSlot = contentSlot;
        this.listState = listState;
        this.drawerState = drawerState;
        this.onClose = onClose;
        this.headerState = headerState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                // Arguments arrive as scope, page index, composer and change mask, and
                // scope.getClass() throws on a null scope.
                PageScope scope = (PageScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                scope.getClass();
                Integer contentChanged = 48;
                // When the caller's mask says nothing about the index (bits 16 and 32 both clear),
                // the composer compares the index with its last value and sets 32 if it changed or
                // 16 if not.
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                // The body can be skipped only when the bits under mask 145 equal 144: index
                // unchanged, bit 128 set and bit 1 clear. A fresh mask of 16 gives 16, not 144, so
                // the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    ComposeModifier padded = ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.BASE, 16.0f, 0.0f, 2);
                    IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.maybeCache$default(ValueAdapter.TOP_LEFT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeModifier modifier = androidx.compose.ui.b.c(composer, padded);
                    Function0 factory = androidx.compose.ui.node.d.b;
                    // The layout node is created on first insertion and reused on recomposition.
                    // Its measure policy, local map, key hash and modifier are written only after
                    // it exists, and the final endGroup(true) closes it after the page content.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, Integer.valueOf(keyHash), androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, modifier, androidx.compose.ui.node.d.d);
                    // Each index uses its own replace-group key, so the composer keeps the two
                    // pages' slots apart. Indices other than 0 and 1 open and close an empty
                    // group, and each inner call receives mask 48.
                    if (index != 0) {
                        if (index != 1) {
                            composer.startReplaceGroup(753452433);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-114244789);
                            ((androidx.compose.runtime.internal.a) this.onClose).invoke(
                                    (androidx.compose.foundation.lazy.b) this.headerState,
                                    (androidx.compose.material3.i0) this.drawerState, composer, contentChanged);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-114247601);
                        ((androidx.compose.runtime.internal.a) this.contentSlot).invoke(
                                (androidx.compose.foundation.lazy.b) this.listState,
                                (androidx.compose.material3.i0) this.drawerState, composer, contentChanged);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NoopInterceptor interceptor = (NoopInterceptor) obj;
                BulkActionsState bulkActionsState = (BulkActionsState) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                interceptor.getClass();
                // This is the same change check as kind 0, applied to the bulk-actions state and
                // compared with changed() rather than as an int.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(bulkActionsState) ? 32 : 16;
                }
                if (!composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A non-null state shows the bulk-selection bar: the count as text, a pluralised
                // accessibility label for it, the all-selected flag and two remembered composable
                // slots.
                if (bulkActionsState != null) {
                    composer.startReplaceGroup(1532327408);
                    int count = bulkActionsState.selectedCount;
                    String countText = String.valueOf(count);
                    Object[] formatArgs = {Integer.valueOf(count)};
                    String quantityStringResource = UiHelpers6.getQuantityStringResource(com.telmelia.R.plurals.a11y_conversations_selected_count, count, formatArgs, composer);
                    boolean allSelected = bulkActionsState.summary.isAllSelected;
                    // Bits 112 equal to 32 mean the state changed. The click action is rebuilt
                    // then, or when nothing is remembered yet; otherwise the stored action is
                    // reused across recompositions.
                    boolean stateChanged = (changed & 112) == 32;
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new BulkSelectionAction(bulkActionsState, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeUiUtils.BulkSelectionTopBar(countText, (Function0) onClick, null, quantityStringResource, ConversationUiUtils.rememberComposableLambda(-1891340849, new ComposeBlockFunction(bulkActionsState, 20), composer), allSelected, ConversationUiUtils.rememberComposableLambda(-1889316700, new BulkBlockDialogContent(bulkActionsState, count), composer), composer, 12779520, 20);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                // With no bulk state, the navigation bar item is drawn, and its three slots are
                // built from the fields stored by the kind 1 constructor.
                composer.startReplaceGroup(1538696110);
                ChatState state = (ChatState) this.contentSlot;
                Function1 onCheckIfConversationExists = (Function1) this.onClose;
                NavigationBarAlignment alignment = NavigationBarAlignment.Left;
                CoroutineScope listState = (CoroutineScope) this.listState;
                Function1 composeModifierFresh = (Function1) this.headerState;
                ComposeModifier2 selectionContext = (ComposeModifier2) this.drawerState;
                NavigationBarComposables.NavigationBarItem(
                        ConversationUiUtils.rememberComposableLambda(1082600167, new ComposeSwitchLambda2(state, onCheckIfConversationExists), composer),
                        null,
                        alignment,
                        ConversationUiUtils.rememberComposableLambda(-2112301526, new NavigationEffect(listState, 2), composer),
                        ConversationUiUtils.rememberComposableLambda(2048502675, new ScreenLambda(state, onCheckIfConversationExists, composeModifierFresh, selectionContext, listState, 6), composer),
                        null,
                        0.0f,
                        null,
                        composer,
                        28038,
                        226);
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
        }
    }
}
