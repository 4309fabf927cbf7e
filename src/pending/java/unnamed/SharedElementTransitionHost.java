/*
 * A composable that supplies a shared-element transition scope to its content when shared elements
 * are available, and otherwise just calls the content. In the available case, it records the
 * valueFormatter and columnScopeHolder pair in a remembered scope that wraps the scope read from
 * scopeLocal. It then provides that new scope through scopeLocal to the content. It computes
 * per-argument change flags, skips when nothing changed, and registers a block that calls it again
 * with the same arguments on recomposition.
 */
package unnamed;

import com.slack.circuit.sharedelements.SharedElementTransitionState;

public abstract class SharedElementTransitionHost {

    /**
     * The local is created once at class load, and both reading the parent scope and providing the
     * new scope go through it.
     */
    public static final ComposeStateProducer scopeLocal;

    static {
        ServiceFactory5 serviceFactory5 = new ServiceFactory5(10);
        scopeLocal = new ComposeStateProducer(serviceFactory5);
    }

    public static final void sharedElementContent(ValueFormatter valueFormatter, final ColumnScopeHolder columnScopeHolder, final androidx.compose.runtime.internal.a content, Composer2 composer2, final int i) {
        columnScopeHolder.getClass();
        composer2.startRestartGroup(-1696759399);
        int changedFlags;
        // When bits 1 and 2 (mask 6) of i are clear, the first argument's state is worked out
        // here: 4 if it changed, 2 if not. Bit 8 chooses changedInstance over changed.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? composer2.changed(valueFormatter) : composer2.changedInstance(valueFormatter)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // The second argument uses the same scheme three bits higher: mask 48 is known, 64 chooses
        // changedInstance, and the result is 32 for changed or 16 for unchanged.
        if ((i & 48) == 0) {
            changedFlags |= ((i & 64) == 0 ? composer2.changed(columnScopeHolder) : composer2.changedInstance(columnScopeHolder)) ? 32 : 16;
        }
        // The content lambda uses the next three bits: 256 when it changed, 128 when it did not.
        if ((i & 384) == 0) {
            changedFlags |= composer2.changedInstance(content) ? 256 : 128;
        }
        // 147 masks bit 0 and the unchanged and changed bits of all three arguments, and 146 is 2
        // + 16 + 128, all three unchanged. For example, i = 0 with nothing changed gives 146, so
        // the second argument is false.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            if (composer2.consume(SharedHolder.shared) == SharedElementTransitionState.Available) {
                composer2.startGroup(-688905137);
                ComposeStateProducer local = scopeLocal;
                SharedElementTransitionScopeImpl sharedElementTransitionScopeImpl = (SharedElementTransitionScopeImpl) composer2.consume(local);
                boolean changed = composer2.changed(sharedElementTransitionScopeImpl);
                Object remembered = composer2.rememberedValue();
                // A new scope is built only when the parent scope changed or nothing has been
                // remembered yet; otherwise the remembered scope is reused, so the put below goes
                // into the same map across recompositions.
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new SharedElementTransitionScopeImpl(sharedElementTransitionScopeImpl);
                    composer2.updateRememberedValue(remembered);
                }
                SharedElementTransitionScopeImpl sharedElementTransitionScopeImpl2 = (SharedElementTransitionScopeImpl) remembered;
                sharedElementTransitionScopeImpl2.getClass();
                sharedElementTransitionScopeImpl2.transitionState.put(valueFormatter, columnScopeHolder);
                CoroutineLauncher.provideLocal(local.provides(sharedElementTransitionScopeImpl2), ConversationUiUtils.rememberComposableLambda(-1317026700, new ContentLambda16(content, sharedElementTransitionScopeImpl2, 29), composer2), composer2, 56);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-688596718);
                // The content receives a null scope, and its flags come from this function's
                // content bits. For example, changedFlags 256 gives (256 >> 3 & 112) | 6 = 38.
                content.invoke(null, composer2, Integer.valueOf(changedFlags >> 3 & 112 | 6));
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the original i rather than changedFlags, so a restart recomputes
            // the change state from the caller's bits.
            recomposeScope.block = new ContentLambda14(valueFormatter, columnScopeHolder, content, i, 8);
        }
    }
}
