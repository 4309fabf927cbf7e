package unnamed;

/*
 * ComposeFunctionHost's sheet of mute lengths in compiled form, waiting on names not in the build
 * (ModifierChain.Container, ComposeLambda4, the restart block SwitchedComposeLambda); it belongs in
 * the class and goes back into it once these compile.
 */

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

    /**
     * The modifier argument is not used when the body runs, because it is replaced by
     * ModifierCompanion.INSTANCE and then handed to the restart lambda.
     */
    public static final void StateContainer(final DoNotDisturbState state, final Function1 content, ComposeModifier modifier, ComposeContext composer, final int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(1649944957);
        // 4 or 2 marks whether state changed, and 32 or 16 whether content changed. 384 fills the
        // bits of the third parameter.
        final int i2 = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(content) ? 32 : 16) | 384;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ModifierChain.Container(null, ConversationUiUtils.rememberComposableLambda(1312201317, new ComposeLambda4(state, content), composer), composer, 48, 1);
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ComposeModifier finalModifier = modifier;
        RestartScope restartScope = composer.endRestartGroup();
        // The restart lambda gets the caller's original i, not the computed i2.
        if (restartScope != null) {
            restartScope.block = new SwitchedComposeLambda(state, content, finalModifier, i, 16);
        }
    }
