/*
 * Composable content lambda for a navigation bar with a centered item, in two variants chosen by
 * kind: 0 and any other value. Each variant wraps three remembered slot lambdas built from the
 * held state and callbacks and passes them to NavigationBarComposables.NavigationBarItem. The
 * variants differ only in the slot keys, the variant index given to NavigationItemSlot and
 * ContentLambda2, and the kind given to ComposeContentLambda20 (26 versus 28).
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContent2 implements Function2 {
    public final int kind;
    /**
     * Shared by the first and third slots, which also receive onItemClick and onDismiss
     * respectively.
     */
    public final SnippetListState state;
    public final Function1 onItemClick;
    /**
     * Only handed to the second slot, wrapped in a ComposeContentLambda20.
     */
    public final Function0 onBackClick;
    public final Function1 onDismiss;

    public NavigationBarContent2(SnippetListState state,
                                 Function1 onItemClick,
                                 Function0 onBackClick,
                                 Function1 onDismiss,
                                 int kind) {
        this.kind = kind;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onBackClick = onBackClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object param) {
        switch (this.kind) {
            case 0: {
                zo7 composer = (zo7) receiver;
                int changed = (Integer) param;
                // The second argument to composer.U is false only when the low two bits of changed
                // are 2: changed 6 gives 6 & 3 = 2, so false; changed 5 gives 1, so true.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    NavigationBarAlignment alignment = NavigationBarAlignment.Center;
                    // Each slot lambda is remembered under its own fixed key, and the keys differ
                    // between the two variants.
                    NavigationBarComposables.NavigationBarItem(
                            ConversationUiUtils.rememberComposableLambda(
                                    2097229233,
                                    new NavigationItemSlot(this.state, this.onItemClick, 0),
                                    composer),
                            null,
                            alignment,
                            ConversationUiUtils.rememberComposableLambda(
                                    2022957364,
                                    new ComposeContentLambda20(26, this.onBackClick),
                                    composer),
                            ConversationUiUtils.rememberComposableLambda(
                                    -887371939,
                                    new ContentLambda2(this.state, this.onDismiss, 0),
                                    composer),
                            null,
                            0.0F,
                            null,
                            composer,
                            28038,
                            226);
                } else {
                    // Taken when composer.U returns false; no slot lambdas are remembered and no
                    // item is emitted in this pass.
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                zo7 composer = (zo7) receiver;
                int changed = (Integer) param;
                // Any kind other than 0 lands here, so 1 and every larger value build the
                // variant-1 slots.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    NavigationBarAlignment alignment = NavigationBarAlignment.Center;
                    NavigationBarComposables.NavigationBarItem(
                            ConversationUiUtils.rememberComposableLambda(
                                    -1084256412,
                                    new NavigationItemSlot(this.state, this.onItemClick, 1),
                                    composer),
                            null,
                            alignment,
                            ConversationUiUtils.rememberComposableLambda(
                                    259356161,
                                    new ComposeContentLambda20(28, this.onBackClick),
                                    composer),
                            ConversationUiUtils.rememberComposableLambda(
                                    1121884728,
                                    new ContentLambda2(this.state, this.onDismiss, 1),
                                    composer),
                            null,
                            0.0F,
                            null,
                            composer,
                            28038,
                            226);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
