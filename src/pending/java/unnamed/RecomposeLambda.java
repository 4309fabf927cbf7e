/*
 * Two-argument Compose-style callback that calls ReactionComposables.ReactionRow again with the
 * items, content and state it captured. It takes only the composer from its own arguments, and
 * each kind runs that same call.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final ArrayList items;
    public final Function1 content;
    public final ReactionRowState state;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeLambda(ArrayList items, Function1 content, ReactionRowState state, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.state = state;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                // The second argument must be an Integer: getClass throws NullPointerException if
                // it is null, and its value is not otherwise used.
                Composer2 $composer = (Composer2) composer;
                ((Integer) flags).getClass();
                // Bit 1 is set in the captured changed flags before they go through mixBits.
                // defaultFlags is passed unchanged, so the repeat call sees the same defaults as
                // the first.
                int changed = ComposeHelpers2.mixBits(changedFlags | 1);
                ReactionComposables.ReactionRow(items, content, state, $composer, changed, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer2 $composer2 = (Composer2) composer;
                ((Integer) flags).getClass();
                int changed2 = ComposeHelpers2.mixBits(changedFlags | 1);
                ReactionComposables.ReactionRow(items, content, state, $composer2, changed2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
