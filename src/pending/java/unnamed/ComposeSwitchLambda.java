/*
 * A two-argument function object that Compose can call to run one of two composables with the same
 * stored arguments each time. variant picks the target: 0 calls a full-screen dialog and any other
 * value an extra-small button. The stored content, state, modifier and both ints pass through
 * unchanged on every call.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Read on each invoke to pick the branch; it is fixed at construction.
     */
    public final int variant;
    public final ComposeModifier state;
    public final androidx.compose.runtime.internal.a modifier;
    public final Function0 content;
    public final int flags;
    public final int extraFlags;

    public ComposeSwitchLambda(Function0 content, ComposeModifier modifier, androidx.compose.runtime.internal.a fillMaxWidth,
                               int changed, int param, int changed1i) {
        super();
        this.variant = changed1i;
        switch (changed1i) {
            case 1: {
                ButtonSize size = ButtonSize.XSmall;
                break;
            }
            default:
                break;
        }
        // Fields take the arguments in order: content, the second argument into state, the third
        // into modifier, then changed into flags and param into extraFlags.
        this.content = content;
        this.state = modifier;
        this.modifier = fillMaxWidth;
        this.flags = changed;
        this.extraFlags = param;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                // The first argument must be a ComposerHandle; the second must be a non-null
                // Integer, whose value is otherwise unused, or the cast or getClass call fails.
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before mixing, for example flags 4 becomes 5, and the mixed
                // result is passed to the callee as its change flags.
                int bits = flags | 1;
                int i = ComposeHelpers2.mixBits(bits);
                ComposeComponents2.FullScreenDialog(this.content, state, modifier, composer, i, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 lands here, not only 1.
                ButtonSize size = ButtonSize.XSmall;
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                int bits = flags | 1;
                int i = ComposeHelpers2.mixBits(bits);
                ButtonComposables.XSmallButton(this.content, state, modifier, composer, i, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
