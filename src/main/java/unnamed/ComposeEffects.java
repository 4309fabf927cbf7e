package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's effect steps under the name the compiled callers use (the functions of
 * ComposeEffects.kt are its file class, ComposeEffectsKt).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /**
     * The coroutine scope of {@code rememberCoroutineScope { context }}: it runs on the
     * composition's dispatcher with {@code context} added and is cancelled when the call leaves the
     * composition. The caller remembers it.
     */
    public static CoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** {@link #rememberCoroutineScope} under the name the compiled sheet bodies call. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return rememberCoroutineScope(context, composer);
    }

    /** {@code LaunchedEffect(key) { block }}: block runs when it enters and again when key changes. */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** {@link #launchedEffect} under the name the compiled presenters call. */
    public static void rememberCoroutineOneKey(Composer composer, Object key, Function2 block) {
        launchedEffect(composer, key, block);
    }
}
