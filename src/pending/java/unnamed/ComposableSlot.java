package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposableSlot {
    public final void RenderSlot(NoopInterceptor pluginInterceptor, SlotData composable, ComposableLambda children, Composer composer, int i) {
        pluginInterceptor.getClass();
        composable.getClass();
        composer.startRestartGroup(1838700552);
        // Bit 32 is set when composable changed, 16 otherwise, then combined with the caller's
        // flags.
        int i2 = (composer.changed(composable) ? 32 : 16) | i;
        // For example, i = 128 with composable unchanged gives 144, which allows a skip. i = 0
        // gives 16, so the body runs.
        if (composer.shouldExecute((i2 & 0x91) != 144, i2 & 1)) {
            children.invoke(composable.slot.content, composer, (Integer) 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart block calls RenderSlot again with the same arguments and the original
            // flags i.
            u.updateScope(new SwitchLambda(i, 17, this, pluginInterceptor, composable, children));
        }
    }
}
