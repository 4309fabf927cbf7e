/*
 * Composable that hands the CACHE entry for a file to ComposeUtils.provide, together with a
 * remembered lambda wrapping the content. It skips its body when nothing relevant changed. It also
 * registers a restart lambda so recomposition can repeat the call.
 */
package unnamed;

import java.io.File;

public abstract class ComposeCacheHolder {
    public static final CharacterMap CACHE;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(5);
        CACHE = new CharacterMap(defaultValueFactory);
    }

    public static final void render(final File file, final androidx.compose.runtime.internal.a content, Composer2 composer, final int changed) {
        composer.startRestartGroup(-1052019344);
        int dirty = (composer.changed(file) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeUtils.provide(CACHE.get(file), ConversationUiUtils.rememberComposableLambda(783308976, new ComposeContentLambda18(content, 10), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same file, content and changed flags, so a
            // recomposition reruns render with identical arguments.
            scope.block = new PlaceholderLambda(file, content, changed, 29);
        }
    }
}
