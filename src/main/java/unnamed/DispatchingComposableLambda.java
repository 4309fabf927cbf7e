package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block, chosen by kind: 18 draws the edit sheet of a scheduled message
 * again for its view model with the caller's bits.
 */
public final class DispatchingComposableLambda implements Function2 {
    public final Object captured;
    public final int changed;
    public final int kind;

    public DispatchingComposableLambda(Object captured, int changed, int kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 18:
                EditScheduledMessageComposables.EditScheduledMessageScreen((EditScheduledMessageViewModel) this.captured,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchingComposableLambda has no block of kind " + this.kind);
        }
    }
}
