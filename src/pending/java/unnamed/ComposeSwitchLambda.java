package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.telmelia.designsystem.components.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose content depends on variant. 0 renders FullScreenDialog and any other
 * value renders XSmallButton, both with the same arguments.
 */
public final class ComposeSwitchLambda implements Function2 {
    public final int variant;
    public final Modifier state;
    public final ComposableLambda modifier;
    public final Function0 content;
    public final int flags;
    public final int extraFlags;

    public ComposeSwitchLambda(Function0 content, Modifier modifier, ComposableLambda fillMaxWidth,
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
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is set on a local copy, so the stored flags stay the same across
                // invocations.
                int bits = flags | 1;
                int i = RecomposeScopeImplKt.updateChangedFlags(bits);
                ComposeComponents2.FullScreenDialog(this.content, state, modifier, composer, i, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                ButtonSize size = ButtonSize.XSmall;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int bits = flags | 1;
                int i = RecomposeScopeImplKt.updateChangedFlags(bits);
                ButtonComposables.XSmallButton(this.content, state, modifier, composer, i, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
