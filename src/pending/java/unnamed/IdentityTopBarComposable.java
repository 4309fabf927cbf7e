/*
 * Composable lambda taking a Composer2 and an int of flags, with three behaviours chosen by kind,
 * which each constructor fixes. The (state, onBack) constructor gives 0, (onBack, state) gives 1,
 * and the three-argument constructor gives 2. Kind 0 renders the identity top bar unless the
 * composer allows skipping. Kind 1 puts composable content into a clickable container whose click
 * handler is remembered across recompositions. Kind 2 renders the top bar unconditionally. Each
 * returns Unit.
 */
package unnamed;

import com.stripe.android.identity.ui.IdentityTopBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IdentityTopBarComposable implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final IdentityTopBarState state;

    public IdentityTopBarComposable(IdentityTopBarState identityTopBarState, Function0 function0) {
        this.kind = 0;
        this.state = identityTopBarState;
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        IdentityTopBarState identityTopBarState = this.state;
        Function0 function0 = this.onBack;
        Composer2 composer2 = (Composer2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 give (0, false) and flags 3 give (1, true). When it
                // returns false, the group is skipped instead of rendered.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AppHelpers.renderIdentityTopBar(identityTopBarState, function0, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = num.intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : false)) {
                    boolean changed = composer2.changed(function0);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new ClickLambda wrapping onBack is built only when onBack changed or
                    // nothing was remembered yet; later recompositions reuse the stored one.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ClickLambda(18, function0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The container receives a remembered composable lambda that renders from the
                    // top bar state, and the remembered click handler cast to Function0.
                    IdentityComposables.ClickableContainer(24576, composer2, null, ConversationUiUtils.rememberComposableLambda(-1874941771, new DispatchingComposableLambda(identityTopBarState, 29), composer2), (Function0) rememberedValue, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                num.intValue();
                // No skip check is made here: the top bar is always rendered, with flags from
                // ComposeHelpers2.mixBits(1).
                AppHelpers.renderIdentityTopBar(identityTopBarState, function0, composer2, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; this constructor only selects kind 2.
     */
    public IdentityTopBarComposable(IdentityTopBarState identityTopBarState, Function0 function0, int i) {
        this.kind = 2;
        this.state = identityTopBarState;
        this.onBack = function0;
    }

    public IdentityTopBarComposable(Function0 function0, IdentityTopBarState identityTopBarState) {
        this.kind = 1;
        this.onBack = function0;
        this.state = identityTopBarState;
    }
}
