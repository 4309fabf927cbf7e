/*
 * A two-argument composable lambda that keeps a view model and an action callback and, when
 * invoked with a Composer and change flags, renders the UI selected by kind. Kinds 0 and 1 render
 * AIMessageSuggestionsComposables.SuggestionList. Kind 2 builds a full-width lazy list and
 * remembers its content builder across recompositions. Any other kind renders
 * PropertyItems.PropertyActionButton. Every branch returns Unit.
 */
package unnamed;

import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationAiAction implements Function2 {

    public final int kind;
    public final ReadOnlyList viewModel;
    public final Function1 onAction;

    /**
     * This constructor always sets kind to 2, the lazy-list branch.
     */
    public ConversationAiAction(ReadOnlyList viewModel, Function1 onAction) {
        kind = 2;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // The incoming flags are only unboxed; the composable receives mixBits(1) as its
                // flags instead.
                int mixed = ComposeHelpers2.mixBits(1);
                AIMessageSuggestionsComposables.SuggestionList(viewModel, onAction, composer2, mixed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                int mixed = ComposeHelpers2.mixBits(1);
                AIMessageSuggestionsComposables.SuggestionList(viewModel, onAction, composer2, mixed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                // The composer's skip test receives the low bit of the flags and whether the low
                // two bits differ from binary 10: flags 2 gives 0 and false, and flags 3 gives 1
                // and true.
                int invokes = (Integer) flags;
                int maskInvokes = invokes & 1;
                boolean hasMore = (invokes & 3) != 2;
                if (composer2.U(maskInvokes, hasMore)) {
                    ComposeModifier modifier = SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    boolean changed = composer2.h(viewModel);
                    changed |= composer2.f(onAction);
                    // The builder is taken from the composer's remembered slot and rebuilt only
                    // when viewModel or onAction is reported changed or nothing has been
                    // remembered yet, so the list content is not recreated on every recomposition.
                    Object next = composer2.rememberedValue();
                    if (changed || next == ComposerEmpty.Empty) {
                        next = new LazyListBuilder2(viewModel, onAction, 0);
                        composer2.updateRememberedValue(next);
                    }
                    UiHelpers7.LazyListPage(
                        modifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        (Function1) next,
                        composer2,
                        6,
                        510
                    );
                } else {
                    // When the skip test fails, the group is skipped and no list is emitted.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                int mixed = ComposeHelpers2.mixBits(1);
                PropertyItems.PropertyActionButton(viewModel, onAction, composer2, mixed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind explicitly; the flags argument is not stored.
     */
    public ConversationAiAction(ReadOnlyList viewModel, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }
}
