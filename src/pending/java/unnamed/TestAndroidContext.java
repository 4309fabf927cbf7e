/*
 * Composable hook and helper for instrumentation tests. When the Boolean read through the composer
 * is true, provideAndroidContext assigns the Context read from the composer to
 * AndroidContextProvider.c. getTestContext returns the instrumentation's own context.
 */
package unnamed;

import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class TestAndroidContext {
    public static final void provideAndroidContext(int $changed, ComposerHandle $composer) {
        $composer.startRestartGroup(1587247798);
        // When the composer reports the body may be skipped, it is bypassed with skipToGroupEnd.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            if ((Boolean) $composer.consume(androidx.compose.ui.platform.s.a)) {
                $composer.startGroup(-1890697985);
                Context previousContext = AndroidContextProvider.c;
                AndroidContextProvider.c = (Context) $composer.consume(androidx.compose.ui.platform.g.b);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-1890623988);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope it = $composer.endRestartGroup();
        // endRestartGroup can return null; only a returned scope gets an update block built from
        // $changed.
        if (it != null) {
            it.updateBlock = new DispatchingFunction2($changed, 27);
        }
    }

    public static final Context getTestContext() {
        return InstrumentationRegistry.getInstrumentation().getContext();
    }
}
