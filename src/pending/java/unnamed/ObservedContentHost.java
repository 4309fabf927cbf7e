/*
 * A composable that provides a cached value for a ValueStore around its content and keeps a
 * remembered StateValueCollector, whose state receives the current composer on each run. When it
 * ends, the restart scope is set to call it again with the same arguments.
 */
package unnamed;

public abstract class ObservedContentHost {
    /**
     * One cache shared by every call; get returns the value provided for a given store.
     */
    public static final DerivedStateCache observerStore = new DerivedStateCache(new DefaultValueFactory(9));

    public static final void renderObserved(ValueStore valueStore, androidx.compose.runtime.internal.a composableLambdaImpl, Composer composer, int i) {
        composer.startRestartGroup(-358532755);
        // Bit value 4 marks valueStore as changed and 2 as unchanged, ORed into the caller's mask;
        // the later test (i4 & 14) == 4 picks out the changed case.
        int i4 = (composer.changed(valueStore) ? 4 : 2) | i;
        if (composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
            CoroutineLauncher.provide(observerStore.get(valueStore), composableLambdaImpl, composer, 56);
            boolean z = (i4 & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            // A new collector replaces the remembered one when the store changed or when nothing
            // has been remembered yet.
            if (z || objRememberedValue == ComposerEmpty.Empty) {
                StateValueCollector stateValueCollector = new StateValueCollector(valueStore, composer);
                composer.updateRememberedValue(stateValueCollector);
                objRememberedValue = stateValueCollector;
            }
            MutableState2 mutableState2 = (MutableState2) ((StateValueCollector) objRememberedValue).valueState;
            mutableState2.setValue(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the caller's original mask i, not the widened i4.
            scope.block = new ContentLambda16(valueStore, composableLambdaImpl, i, 0);
        }
    }
}
