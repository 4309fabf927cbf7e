/*
 * Composable that renders a slot's content through the given children lambda inside a restart
 * group, and registers itself to run again with the same arguments on recomposition.
 */
package unnamed;

public final class ComposableSlot {
    public final void RenderSlot(NoopInterceptor pluginInterceptor, SlotData composable, androidx.compose.runtime.internal.a children, Composer composer, int i) {
        pluginInterceptor.getClass();
        composable.getClass();
        composer.startRestartGroup(1838700552);
        // composer.changed(composable) adds 32 or 16 to the flags that shouldExecute tests.
        int i2 = (composer.changed(composable) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x91) != 144)) {
            children.invoke(composable.slot.content, composer, (Integer) 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SwitchLambda(i, 17, this, pluginInterceptor, composable, children);
        }
    }
}
