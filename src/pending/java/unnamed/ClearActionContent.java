/*
 * Composable lambdas for a conversation picker's navigation bar, both built over one State and one
 * onClick callback. Kind 0 draws a centred NavigationBarItem and fills two of its slots with
 * nested lambdas: a kind-1 ClearActionContent and a ConversationPickerContent. Kind 1 shows a
 * clear text button when state.isClearable is set, and otherwise a navigate-back button. Each
 * button is wired to onClick through a remembered callback.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearActionContent implements Function2 {
    public final int kind;
    public final State state;
    public final Function1 onClick;

    public ClearActionContent(State state, Function1 onClick, int i) {
        this.kind = i;
        this.state = state;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer = (Composer2) obj;
                int flags = (Integer) obj2;
                // The second argument to shouldExecute is true unless the low two bits of flags
                // are exactly 2; when the body need not run, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Each nested lambda is remembered under its own fixed integer key, so
                    // recompositions reuse the same instance; both nested lambdas share this
                    // lambda's state and onClick.
                    NavigationBarComposables.NavigationBarItem(
                            ModifierCompanion.INSTANCE,
                            null,
                            NavigationBarAlignment.Center,
                            ConversationUiUtils.rememberComposableLambda(1056049677, new ClearActionContent((State) this.state, (Function1) this.onClick, 1), composer),
                            ConversationUiUtils.rememberComposableLambda(-1911767818, new ConversationPickerContent((State) this.state, (Function1) this.onClick, 1), composer),
                            null,
                            0.0f,
                            null,
                            composer,
                            28038,
                            226);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    ConversationUseCase conversationUseCase = ConversationUseCase.adapterTwentySix;
                    // The two branches open replace groups with different keys, so Compose treats
                    // the clear button and the back button as separate groups when isClearable
                    // flips.
                    if (((State) this.state).isClearable) {
                        composer2.startReplaceGroup(140537908);
                        String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.conversation_picker_action_clear, composer2);
                        boolean changed = composer2.changed((Function1) this.onClick);
                        Object remembered = composer2.rememberedValue();
                        // The wrapper is rebuilt only when onClick has changed or nothing is
                        // remembered yet (ComposerEmpty.EMPTY), so the button receives the same
                        // callback object across recompositions.
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new PropertyTypeCallback(25, (Function1) this.onClick);
                            composer2.updateRememberedValue(remembered);
                        }
                        conversationUseCase.TextButton(stringResource, (Function0) remembered, null, false, composer2, 24576);
                        // Every path that starts a replace group must close it with endGroup
                        // before returning, or the composer's group structure goes out of balance.
                        composer2.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer2.startReplaceGroup(140825712);
                    boolean changed2 = composer2.changed((Function1) this.onClick);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        // The back button's callback uses a PropertyTypeCallback of kind 26
                        // instead of 25, and is remembered under the same changed-or-empty rule.
                        remembered2 = new PropertyTypeCallback(26, (Function1) this.onClick);
                        composer2.updateRememberedValue(remembered2);
                    }
                    conversationUseCase.NavigateBackButton((Function0) remembered2, null, null, 0L, composer2, 24576, 14);
                    composer2.endGroup(false);
                    return Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
