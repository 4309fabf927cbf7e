package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The runtime's remembered composable lambda for compiled-form Kotlin callers: Kotlin lets only a
 * composable call {@code rememberComposableLambda}, so these callers, which hold their composer
 * themselves, reach it through this class.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** The tracked composable lambda for {@code key}, remembered in {@code composer}, running {@code block}. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
